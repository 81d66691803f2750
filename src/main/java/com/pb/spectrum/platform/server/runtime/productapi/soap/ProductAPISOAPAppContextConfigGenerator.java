package com.pb.spectrum.platform.server.runtime.productapi.soap;

import com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator;
import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The class which defines the additional configuration for the SOAP Product API spring beans.
 * @see AppContextConfigGenerator for details about this concept
 */
public class ProductAPISOAPAppContextConfigGenerator extends AppContextConfigGenerator {

    /* (non-Javadoc)
     * @see com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator#createBeanEntries(java.util.Map)
     */
    @Override
    protected Collection<WebServiceBeanEntry> createBeanEntries(
            Map<String, Object> beans) {
        // Builds one entry per filtered bean, keyed by its bean name. An empty map yields an empty
        // list.
        List<WebServiceBeanEntry> wsBeans = new ArrayList<WebServiceBeanEntry>();
        for (String key : beans.keySet()) {
            Object bean = beans.get(key);
            // The constructor throws IllegalArgumentException if the bean's class lacks
            // @WebService or its serviceName, which stops the whole conversion.
            wsBeans.add(new ProductAPISOAPWebServiceBeanEntry(key, bean));
        }
        return wsBeans;
    }
}
