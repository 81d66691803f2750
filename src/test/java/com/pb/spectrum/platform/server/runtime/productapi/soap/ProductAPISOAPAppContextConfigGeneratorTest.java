/*
 * Tests the SOAP generator in two ways. The first runs it on the example context and checks the
 * single entry's name, address and class name. The second calls createBeanEntries directly with a
 * bean that lacks @WebService and expects the call to be refused.
 */
package com.pb.spectrum.platform.server.runtime.productapi.soap;

import static org.junit.Assert.assertEquals;

import com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator;
import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;
import com.pb.spectrum.platform.server.runtime.productapi.example.ProductAPIExample;

import java.util.Collection;
import java.util.Collections;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ProductAPISOAPAppContextConfigGeneratorTest {

    @Test
    public void generatesTheProductAPIWebServices() throws Exception {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("productapi-example.xml");
        Collection<WebServiceBeanEntry> entries = context.getBean("soapGenerator", AppContextConfigGenerator.class).generate(context);
        assertEquals(1, entries.size());
        // The cast also checks that the generator produces the SOAP-specific entry type.
        ProductAPISOAPWebServiceBeanEntry entry = (ProductAPISOAPWebServiceBeanEntry) entries.iterator().next();
        assertEquals("GreetingService", entry.getName());
        assertEquals("/GreetingService", entry.getAddress());
        // The class name is fully qualified, including the nested-class "$" separator.
        assertEquals(ProductAPIExample.GreetingService.class.getName(), entry.getWsClassname());
        context.close();
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesABeanWithoutWebService() {
        // This call bypasses the endpoint filter, so it tests createBeanEntries' own check for an
        // IllegalArgumentException. The test can reach the protected method because it sits in the
        // same package.
        new ProductAPISOAPAppContextConfigGenerator().createBeanEntries(
                Collections.<String, Object>singletonMap("greetingResource", new ProductAPIExample.GreetingResource()));
    }
}
