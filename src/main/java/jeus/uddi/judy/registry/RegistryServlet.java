/*
 * Initialization order matters. The RegistryContext is set up from the servlet context and the
 * properties are loaded from the web application's resources. Only then is the engine built,
 * initialized and stored in a static field. The same engine is written by reflection into the
 * private static registry field of jUDDI's own RegistryServlet, so both classes hand out one
 * instance, and destroy disposes it.
 */
package jeus.uddi.judy.registry;

import com.tmax.juddi.registry.RegistryEngine;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import jeus.uddi.judy.RegistryContext;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_UDDI;

/**
 * Starts the registry: the RegistryContext of the web application, then the registry engine with
 * the jUDDI properties named by the init parameter juddi.propertiesFile (by default
 * /WEB-INF/juddi.properties). The engine is shared through getRegistry(), and also handed to
 * jUDDI's own RegistryServlet, from which jUDDI's InquiryService and PublishService take it.
 */
public class RegistryServlet extends HttpServlet
{
  private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.uddi.registry");

  private static final String CONFIG_FILE_PROPERTY_NAME = "juddi.propertiesFile";
  private static final String DEFAULT_PROPERTY_FILE = "/WEB-INF/juddi.properties";

  /**
   * Static, so getRegistry works without a servlet instance. It stays null until init completes
   * and still holds the disposed engine after destroy.
   */
  private static RegistryEngine registry = null;

  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
    ServletContext context = config.getServletContext();
    RegistryContext.init(context);

    String propertyFile = config.getInitParameter(CONFIG_FILE_PROPERTY_NAME);
    // A blank parameter made only of spaces also falls back to the default.
    if (propertyFile == null || propertyFile.trim().length() == 0)
      propertyFile = DEFAULT_PROPERTY_FILE;

    Properties props = new Properties();
    // The path is resolved against the web application root, not the file system.
    InputStream in = context.getResourceAsStream(propertyFile);
    if (in == null)
      throw new ServletException("jUDDI properties not found: " + propertyFile);
    try {
      props.load(in);
      in.close();
    } catch (IOException ex) {
      throw new ServletException(ex);
    }

    registry = new RegistryEngine(props);
    registry.init();

    try {
      Field jUDDIRegistry = org.apache.juddi.registry.RegistryServlet.class.getDeclaredField("registry");
      jUDDIRegistry.setAccessible(true);
      // A null target sets a static field. setAccessible is needed because the field is not
      // public, and any failure stops the servlet from starting.
      jUDDIRegistry.set(null, registry);
    } catch (Exception ex) {
      throw new ServletException(ex);
    }

    if (logger.isLoggable(JeusMessage_UDDI._4002_LEVEL)) {
      logger.log(JeusMessage_UDDI._4002_LEVEL, JeusMessage_UDDI._4002, propertyFile);
    }
  }

  public void destroy()
  {
    super.destroy();
    if (registry != null)
      registry.dispose();
  }

  /**
   * @return the engine this servlet started, or null before it has started
   */
  public static RegistryEngine getRegistry()
  {
    return registry;
  }
}
