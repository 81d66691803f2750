/*
 * Selects the beans to publish as REST Product API endpoints from a Spring context. filter first
 * keeps @Path beans whose runtime class carries @ProductAPI. Only if at least one was kept does it
 * add every @Provider bean that excludeBean does not reject. Excluded package prefixes come from
 * setExcludedPackages, and until that is called no provider is excluded. Keys are bean names, so a
 * bean found by both lookups is stored once.
 */
package com.pb.spectrum.platform.server.runtime.productapi.rest;

import com.g1.dcg.manager.ProductAPI;
import com.pb.spectrum.platform.server.common.service.EndpointFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Path;
import javax.ws.rs.ext.Provider;

import org.springframework.context.ApplicationContext;

public class ProductAPIRESTServiceEndpointFilter implements EndpointFilter {
    /**
     * Package-name prefixes to skip when adding providers; null means no provider is excluded.
     */
    private List<String> excludedPackages = null;
    
    public void setExcludedPackages(List<String> packages) {
        this.excludedPackages = packages;
    }
    
    
    /**
     * (non-Javadoc)
     * @see com.pb.spectrum.platform.server.common.service.EndpointFilter#filter(org.springframework.context.ApplicationContext)
     */
    @Override
    public Map<String, Object> filter(ApplicationContext applicationContext) {
        Map<String, Object> beans = new HashMap<String, Object>();
        
        Map<String, Object> serviceBeans = applicationContext.getBeansWithAnnotation(Path.class);
        
        //Check for product API
        for (String key : serviceBeans.keySet()) {
            Object bean = serviceBeans.get(key);
            
            if(bean != null) {
                Class<?> clazz = bean.getClass();
                if(clazz.isAnnotationPresent(ProductAPI.class)) {
                    beans.put(key, bean);
                }
            }
        }
        
        // With no Product API resource found, providers are not added, so the result stays empty
        // rather than holding providers alone.
        if(beans.size() > 0) {
            //Check for providers
            Map<String, Object> providerBeans = applicationContext.getBeansWithAnnotation(Provider.class);
            for (String key : providerBeans.keySet()) {
                Object bean = providerBeans.get(key);
                if(!excludeBean(bean)) {
                    beans.put(key, bean);
                }
            }
        }
        
        return beans;
    }
    
    /**
     * See if the bean is from a package we wish to exclude
     * @param bean -- the bean to check
     * @return true if bean is in excluded package
     */
    private boolean excludeBean(Object bean) {
        boolean exclude = false;
        if(this.excludedPackages != null) {
            String pkg = bean.getClass().getPackage().getName();
            for (String excludePkg : excludedPackages) {
                // This is a plain prefix match: an entry a.b excludes packages a.b and a.b.c, and
                // also a.bc.
                if(pkg.startsWith(excludePkg)) {
                    exclude = true;
                    break;
                }
            }
            
        }
        return exclude;
    }

}
