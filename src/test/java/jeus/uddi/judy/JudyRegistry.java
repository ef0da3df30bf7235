/*
 * Boots one registry engine on first use and hands out the engine, jdoe's auth info and new JDBC
 * connections to its in-memory database. engine() builds the servlet's Context and ServletConfig
 * as dynamic proxies and runs RegistryServlet.init. authInfo() and connection() call engine()
 * first, so either can be the first call a test makes.
 */
package jeus.uddi.judy;

import com.tmax.juddi.registry.RegistryEngine;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.ServletConfig;

import jeus.servlet.engine.Context;
import jeus.uddi.judy.registry.RegistryServlet;

import org.apache.juddi.datatype.request.AuthInfo;
import org.apache.juddi.datatype.request.GetAuthToken;
import org.apache.juddi.datatype.response.AuthToken;

/**
 * Starts the registry once per test JVM, in-process: RegistryServlet with a jeus.servlet.engine.Context
 * serving juddi.properties (HSQLDB in memory) and a temporary jeus.home.
 */
public class JudyRegistry {
    /**
     * Both fields are set together inside the synchronized block and never reset, so they live for
     * the whole JVM.
     */
    private static RegistryEngine engine;
    private static AuthInfo authInfo;

    /**
     * The null check is inside a synchronized method, so concurrent or repeated callers get one
     * startup and the same engine.
     */
    public static synchronized RegistryEngine engine() throws Exception {
        if (engine == null) {
            final File home = Files.createTempDirectory("jeus-home").toFile();
            new File(home, "lib").mkdir();
            // Set before init so the servlet finds jeus.home pointing at the temporary directory,
            // which already holds a lib folder.
            System.setProperty("jeus.home", home.getPath());
            // Any Context method other than the three named here answers null.
            final Context context = (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
                new Class<?>[] { Context.class }, (proxy, method, args) ->
                    method.getName().equals("getResourceAsStream") ? JudyRegistry.class.getResourceAsStream("juddi.properties")
                    : method.getName().equals("getRealPath") ? home.getPath()
                    : method.getName().equals("getSecurityDomain") ? "judy-domain" : null);
            ServletConfig config = (ServletConfig) Proxy.newProxyInstance(ServletConfig.class.getClassLoader(),
                new Class<?>[] { ServletConfig.class },
                (proxy, method, args) -> method.getName().equals("getServletContext") ? context : null);
            new RegistryServlet().init(config);
            engine = RegistryServlet.getRegistry();
            // Logs jdoe in once, with an empty password, and caches the token's auth info for
            // authInfo().
            authInfo = ((AuthToken) engine.execute(new GetAuthToken("jdoe", ""))).getAuthInfo();
        }
        return engine;
    }

    /** The auth info of publisher jdoe. */
    public static AuthInfo authInfo() throws Exception {
        engine();
        return authInfo;
    }

    /**
     * Each call opens a new connection that the caller must close; calling engine() first ensures
     * the registry has set up its database.
     */
    public static Connection connection() throws Exception {
        engine();
        return DriverManager.getConnection("jdbc:hsqldb:mem:judy", "SA", "");
    }
}
