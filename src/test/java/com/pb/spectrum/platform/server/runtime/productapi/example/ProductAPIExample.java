/*
 * Loads the Spring context from productapi-example.xml and publishes the beans that the two
 * generators pick, using Apache CXF. SOAP entries are published one at a time with JAX-WS, each at
 * its own address. REST entries are all collected into a single JAX-RS Application served at one
 * address. GreetingService and GreetingResource carry @ProductAPI. GreetingErrorMapper is only a
 * provider. StatusService has both web service annotations but no @ProductAPI.
 */
package com.pb.spectrum.platform.server.runtime.productapi.example;

import com.g1.dcg.manager.ProductAPI;
import com.pb.spectrum.platform.server.common.service.manage.AppContextConfigGenerator;
import com.pb.spectrum.platform.server.common.service.manage.WebServiceBeanEntry;
import com.pb.spectrum.platform.server.runtime.productapi.soap.ProductAPISOAPWebServiceBeanEntry;

import java.util.HashSet;
import java.util.Set;

import javax.jws.WebService;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.RuntimeDelegate;
import javax.xml.ws.Endpoint;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Stands in for the platform server that loads this module; it is not the server. It creates the
 * beans of productapi-example.xml, runs both generators and publishes their entries with Apache CXF
 * on localhost:9000 until stopped.
 */
public class ProductAPIExample {

    public static void main(String[] args) throws Exception {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("productapi-example.xml");

        AppContextConfigGenerator soap = context.getBean("soapGenerator", AppContextConfigGenerator.class);
        for (WebServiceBeanEntry entry : soap.generate(context)) {
            String address = "http://localhost:9000/soap" + ((ProductAPISOAPWebServiceBeanEntry) entry).getAddress();
            Endpoint.publish(address, entry.getBean());
            System.out.println("SOAP " + entry.getName() + " at " + address);
        }

        AppContextConfigGenerator rest = context.getBean("restGenerator", AppContextConfigGenerator.class);
        String restAddress = "http://localhost:9000/rest";
        // The anonymous Application returns this same set, so resources and providers are served
        // together. Duplicate bean instances collapse into one entry.
        final Set<Object> singletons = new HashSet<Object>();
        for (WebServiceBeanEntry entry : rest.generate(context)) {
            singletons.add(entry.getBean());
            System.out.println("REST " + entry.getName() + " at " + restAddress);
        }
        Application application = new Application() {
            @Override
            public Set<Object> getSingletons() {
                return singletons;
            }
        };
        // The JAXRSServerFactoryBean is built from the Application's singletons. Its address has
        // to be set before create() starts the server.
        JAXRSServerFactoryBean server = RuntimeDelegate.getInstance().createEndpoint(application, JAXRSServerFactoryBean.class);
        server.setAddress(restAddress);
        server.create();
        // Joining the current thread blocks forever, which keeps the endpoints published until the
        // process is stopped.
        Thread.currentThread().join();
    }

    @ProductAPI
    @WebService(serviceName = "GreetingService")
    public static class GreetingService {
        public String greet(String name) {
            return "Hello, " + name;
        }
    }

    @ProductAPI
    @Path("/greeting")
    public static class GreetingResource {
        @GET
        public String greet(@QueryParam("name") String name) {
            // The name is null when the query parameter is absent and empty for "?name=". Both
            // cases go to GreetingErrorMapper when it is among the published singletons.
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("name is required");
            }
            return "Hello, " + name;
        }
    }

    @Provider
    public static class GreetingErrorMapper implements ExceptionMapper<IllegalArgumentException> {
        @Override
        public Response toResponse(IllegalArgumentException exception) {
            // Turns the exception into HTTP 400 with the message as the body, for example "name is
            // required".
            return Response.status(400).entity(exception.getMessage()).build();
        }
    }

    @WebService(serviceName = "StatusService")
    @Path("/status")
    public static class StatusService {
        @GET
        public String status() {
            return "OK";
        }
    }
}
