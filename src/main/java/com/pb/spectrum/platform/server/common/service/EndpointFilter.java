package com.pb.spectrum.platform.server.common.service;

import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Picks the beans of one kind of web service out of an application context.
 */
public interface EndpointFilter {
    /**
     * @param applicationContext -- the context that holds the beans
     * @return the beans to publish, keyed by bean name
     */
    Map<String, Object> filter(ApplicationContext applicationContext) throws WebServiceException;
}
