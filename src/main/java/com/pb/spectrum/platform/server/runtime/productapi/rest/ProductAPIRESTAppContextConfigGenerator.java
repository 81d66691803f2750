package com.pb.spectrum.platform.server.runtime.productapi.rest;

import com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator;
import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The class which defines the additional configuration for the REST Product API spring beans.
 * @see AppContextConfigGenerator for details about this concept
 */
public class ProductAPIRESTAppContextConfigGenerator extends AppContextConfigGenerator {
    /**
     * (non-Javadoc)
     * @see com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator#createBeanEntries(java.util.Map)
     */
    @Override
    protected Collection<WebServiceBeanEntry> createBeanEntries(
            Map<String, Object> beans) {
        // Builds one entry per filtered bean, using the map key as the bean name. The order
        // follows the map's key iteration, and an empty map yields an empty list.
        List<WebServiceBeanEntry> wsBeans = new ArrayList<WebServiceBeanEntry>();
        for (String key : beans.keySet()) {
            Object bean = beans.get(key);
            wsBeans.add(new ProductAPIRESTWebServiceBeanEntry(key, bean));
        }
        return wsBeans;
    }

}
