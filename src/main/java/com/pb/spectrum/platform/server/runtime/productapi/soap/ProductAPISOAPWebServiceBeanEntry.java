/*
 * Wraps a @WebService bean and derives its published name and address from the annotation's
 * serviceName. The constructor requires that value, so the getters can rely on it.
 */
package com.pb.spectrum.platform.server.runtime.productapi.soap;

import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;

import javax.jws.WebService;

/**
 * The class which defines the spring bean information for the ProductAPI SOAP services.
 */
public class ProductAPISOAPWebServiceBeanEntry extends WebServiceBeanEntry {
    /**
     * Read once in the constructor and never null after construction succeeds.
     */
    private WebService wsAnno;
    
    
    ProductAPISOAPWebServiceBeanEntry(String beanName, Object bean) {
        super(beanName, bean);
        
        wsAnno = bean.getClass().getAnnotation(WebService.class);
        if(wsAnno == null) {
            throw new IllegalArgumentException("Provided bean has no WebService annotation. " + bean);
        }
        if(wsAnno.serviceName() == null || wsAnno.serviceName().isEmpty()) {
            throw new IllegalArgumentException("Webservice bean [" + beanName + "] does not provide the serviceName attribute in it's @javax.jws.WebService declaration");
        }
    }
    
    public String getName() {
        return wsAnno.serviceName();
    }
    
    public String getServiceName() {
        return wsAnno.serviceName();
    }
    
    /**
     * The address is serviceName with a leading slash, so serviceName Geocode gives /Geocode.
     */
    public String getAddress() {
        return new StringBuilder()
                        .append("/")
                        .append(getServiceName())
                        .toString();
    }
    
    public String getWsClassname() {
        // Reports the bean's runtime class name, the same class whose annotation the constructor
        // read.
        return bean.getClass().getName();
    }
}
