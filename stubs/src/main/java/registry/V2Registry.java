/*
 * The UDDI v2 registry that runs and tests call: Apache jUDDI 2.0rc5 itself, its servlets in an
 * embedded Jetty on 127.0.0.1 (two of their replies corrected by V2Replies), over an HSQLDB database
 * in memory (juddi-web/WEB-INF/juddi.properties), started by this project's RegistryServlet in a
 * servlet context that stands in for the application server's (jeus.servlet.engine.Context), with a
 * jeus.home it can write under.
 */
package registry;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import jeus.uddi.judy.registry.RegistryServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;

/**
 * Serves http://127.0.0.1:PORT/juddi/inquiry and /juddi/publish, PORT being the system property
 * registry.port (8080 by default; 0 picks a free port). Publisher: jdoe, any password.
 */
public class V2Registry {
    /** The servlet that loads juddi.properties and creates the registry engine the services call. */
    private static final Class REGISTRY_SERVLET = RegistryServlet.class;

    public static Server start(int port) throws Exception {
        if (System.getProperty("jeus.home") == null) {
            File home = Files.createTempDirectory("jeus-home").toFile();
            new File(home, "lib").mkdir();
            System.setProperty("jeus.home", home.getPath());
        }
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServerContextHandler();
        context.setContextPath("/juddi");
        context.setBaseResource(Resource.newClassPathResource("/juddi-web"));
        ServletHolder registry = new ServletHolder(REGISTRY_SERVLET);
        registry.setInitOrder(1);
        context.getServletHandler().addServlet(registry);
        context.addServlet(V2InquiryService.class, "/inquiry");
        context.addServlet(V2PublishService.class, "/publish");
        server.setHandler(context);
        server.start();
        return server;
    }

    /** A servlet context handler whose servlet context is a jeus.servlet.engine.Context. */
    static class ServerContextHandler extends ServletContextHandler {
        ServerContextHandler() {
            _scontext = new ServerContext();
        }

        class ServerContext extends ServletContextHandler.Context implements jeus.servlet.engine.Context {
            public String getSecurityDomain() {
                return "default";
            }
        }
    }

    public static int getPort(Server server) {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.getInteger("registry.port", 8080).intValue());
        String base = "http://127.0.0.1:" + getPort(server) + "/juddi/";
        System.out.println("UDDI v2 registry: inquiry " + base + "inquiry, publish " + base + "publish");
        server.join();
    }
}
