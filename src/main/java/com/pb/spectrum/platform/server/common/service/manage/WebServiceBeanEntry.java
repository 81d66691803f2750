package com.pb.spectrum.platform.server.common.service.manage;

/**
 * The spring bean information of one web service to publish.
 */
public abstract class WebServiceBeanEntry {
    protected String beanName;
    protected Object bean;

    /**
     * @param beanName -- the name of the bean in its application context
     * @param bean -- the web service bean
     */
    public WebServiceBeanEntry(String beanName, Object bean) {
        this.beanName = beanName;
        this.bean = bean;
    }

    public String getName() {
        return beanName;
    }

    public Object getBean() {
        return bean;
    }
}
