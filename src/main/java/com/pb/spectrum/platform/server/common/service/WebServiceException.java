package com.pb.spectrum.platform.server.common.service;

/**
 * Thrown when the web service beans of an application context cannot be picked.
 */
public class WebServiceException extends Exception {
    private static final long serialVersionUID = 1L;
}
