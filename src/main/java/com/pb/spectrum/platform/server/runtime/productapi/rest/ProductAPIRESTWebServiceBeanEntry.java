package com.pb.spectrum.platform.server.runtime.productapi.rest;

import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;

/**
 * The class which defines the spring bean information for the ProductAPI REST services.
 * It is basically a place-holder class.
 * 
 */
public class ProductAPIRESTWebServiceBeanEntry extends WebServiceBeanEntry {

    /**
     * Adds nothing to the base entry. The type alone marks it as a REST ProductAPI entry.
     */
    public ProductAPIRESTWebServiceBeanEntry(String beanName, Object bean) {
        super(beanName, bean);
    }
}
