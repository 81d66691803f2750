package com.pb.spectrum.platform.server.common.service.manage;

import com.pb.spectrum.platform.server.common.service.EndpointFilter;
import com.pb.spectrum.platform.server.common.service.WebServiceException;

import java.util.Collection;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Generates the additional configuration that publishes the web service beans of an application
 * context. Its endpoint filter picks the beans of one kind of web service, and the subclass makes a
 * {@link WebServiceBeanEntry} of each.
 */
public abstract class AppContextConfigGenerator {
    private EndpointFilter endpointFilter;

    public void setEndpointFilter(EndpointFilter endpointFilter) {
        this.endpointFilter = endpointFilter;
    }

    /**
     * @param applicationContext -- the context that holds the web service beans
     * @return one entry per bean that the endpoint filter picks
     */
    public Collection<WebServiceBeanEntry> generate(ApplicationContext applicationContext)
            throws WebServiceException {
        return createBeanEntries(endpointFilter.filter(applicationContext));
    }

    /**
     * @param beans -- the filtered beans, keyed by bean name
     * @return the entries of the beans
     */
    protected abstract Collection<WebServiceBeanEntry> createBeanEntries(Map<String, Object> beans);
}
