/*
 * Reduces a Spring context's @WebService beans to those whose runtime class also carries
 * @ProductAPI. It returns them in a new map keyed by bean name and leaves the context's own map
 * unchanged.
 */
package com.pb.spectrum.platform.server.runtime.productapi.soap;

import com.g1.dcg.manager.ProductAPI;
import com.pb.spectrum.platform.server.common.service.EndpointFilter;
import com.pb.spectrum.platform.server.common.service.WebServiceException;

import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;

import org.springframework.context.ApplicationContext;

/**
 * A filter which prunes the {@link WebService} beans down to those which are our SOAP ProductAPI services.
 */
public class ProductAPISOAPEndpointFilter implements EndpointFilter {

    /**
     * (non-Javadoc)
     * @see com.pb.spectrum.platform.server.common.service.EndpointFilter#filter(org.springframework.context.ApplicationContext)
     */
    @Override
    public Map<String, Object> filter(ApplicationContext applicationContext)
            throws WebServiceException {
        Map<String, Object> serviceBeans = applicationContext.getBeansWithAnnotation(WebService.class);
        Map<String, Object> beans = new HashMap<String, Object>();
        
        //Check for product API
        for (String key : serviceBeans.keySet()) {
            Object bean = serviceBeans.get(key);
            // Only bean.getClass() is checked, so both annotations must be visible on the runtime
            // class. If none match, an empty map is returned.
            if (bean.getClass().isAnnotationPresent(ProductAPI.class)) {
                beans.put(key, bean);
            }
        }
        return beans;
    }

}
