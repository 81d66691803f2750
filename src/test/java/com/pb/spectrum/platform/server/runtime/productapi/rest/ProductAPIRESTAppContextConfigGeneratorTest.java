/*
 * Tests the REST generator in two setups. With the example context, its entries are exactly the
 * greetingResource and greetingErrorMapper beans, each as a ProductAPIRESTWebServiceBeanEntry.
 * With a context that holds only a provider and a service without @ProductAPI, it yields no
 * entries at all.
 */
package com.pb.spectrum.platform.server.runtime.productapi.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator;
import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;
import com.pb.spectrum.platform.server.runtime.productapi.example.ProductAPIExample;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.StaticApplicationContext;

public class ProductAPIRESTAppContextConfigGeneratorTest {

    @Test
    public void generatesTheProductAPIResourcesAndTheirProviders() throws Exception {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("productapi-example.xml");
        // Comparing sets ignores order but still catches any missing or extra bean name.
        Set<String> names = new HashSet<String>();
        for (WebServiceBeanEntry entry : context.getBean("restGenerator", AppContextConfigGenerator.class).generate(context)) {
            assertTrue(entry instanceof ProductAPIRESTWebServiceBeanEntry);
            names.add(entry.getName());
        }
        assertEquals(new HashSet<String>(Arrays.asList("greetingResource", "greetingErrorMapper")), names);
        context.close();
    }

    @Test
    public void addsNoProviderWithoutAProductAPIResource() throws Exception {
        StaticApplicationContext context = new StaticApplicationContext();
        context.registerSingleton("greetingErrorMapper", ProductAPIExample.GreetingErrorMapper.class);
        context.registerSingleton("statusService", ProductAPIExample.StatusService.class);
        // A StaticApplicationContext has to be refreshed before its beans can be looked up.
        context.refresh();
        ProductAPIRESTAppContextConfigGenerator generator = new ProductAPIRESTAppContextConfigGenerator();
        // The filter must be set before generate, because generate calls it directly; an unset
        // filter would throw a NullPointerException.
        generator.setEndpointFilter(new ProductAPIRESTServiceEndpointFilter());
        assertTrue(generator.generate(context).isEmpty());
    }
}
