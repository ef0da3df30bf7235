/*
 * Holds paths and the security domain shared by every registry in the process, created once from
 * the first servlet context passed to init. init and createRegistryContext use double-checked
 * creation on the volatile field, so concurrent first calls build a single instance. getInstance
 * fails until init has run.
 */
package jeus.uddi.judy;

import java.io.File;

import javax.servlet.ServletContext;

import jeus.servlet.engine.Context;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_UDDI;

/**
 * 
 * This context is shared by all Registries (all
 * RegistryEngines). Thus all registries running under the same VE can use the
 * same configuration settings.
 * 
 * 
 * 
 */

public class RegistryContext {
	private final static JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.uddi.registry");

	private final static String fs = File.separator;
	/**
	 * Read once at class load; if jeus.home is unset this is null, and uddiConfPath then starts
	 * with the text null.
	 */
	private static String jeusHomePath = System.getProperty("jeus.home");
	private static volatile RegistryContext registryContext = null;

	private String webInfPath;
	private String uddiConfPath;
  private String domainName;

	/**
	 * Constructor for RegistryContext
	 * 
	 * @param ctx
	 *            Servlet context that loaded the implemenation classes
	 */
	private RegistryContext(ServletContext ctx) {

		webInfPath = ctx.getRealPath("/WEB-INF");

		uddiConfPath = jeusHomePath + fs + "lib" + fs + "application";

    if (logger.isLoggable(JeusMessage_UDDI._4001_LEVEL)) {
      logger.log(JeusMessage_UDDI._4001_LEVEL, JeusMessage_UDDI._4001, uddiConfPath);
    }

		File f = new File(uddiConfPath);
		if (f.exists() == false) {
			// mkdir creates only the last directory, not any missing parents.
			f.mkdir();
		}

    // The servlet context must be a JEUS Context, and any other implementation fails here with
    // ClassCastException.
    final Context jeusContext = (Context)ctx;

    domainName = jeusContext.getSecurityDomain();
	}
	
	/***
	 * Initialize the RegistryContext instance
	 *
	 * @param context Servlet context.
	 * @return Registry context.
	 */
	public static RegistryContext init(ServletContext context) {
		// Only the first creation uses its context, so a later call with a different context still
		// returns the first instance.
		if(registryContext == null) {
			registryContext = createRegistryContext(context);
		}
		return registryContext;
	}
	
	public static RegistryContext getInstance() {
		if(registryContext == null) {
			throw new IllegalStateException("Must initialize the instance of RegistryContext.");
		}
		return registryContext;
	}
	
	private static synchronized RegistryContext createRegistryContext(ServletContext servletContext) {
		if(registryContext == null) {
			registryContext = new RegistryContext(servletContext);
		}
		return registryContext;
	}

	/***
	 * 
	 * @return the real path of the WEB-INF directory
	 */
	public String getWebInfPath() {
		return webInfPath;
	}

	/***
	 * 
	 * @return the value of the jeus.home system property
	 */
	public String getJeusHomePath() {
		return jeusHomePath;
	}
	
	/***
	 * 
	 * @return the UDDI configuration directory
	 */
	public String getUDDIConfPath() {
		return uddiConfPath;
	}

  /***
   *
   * @return the security domain of the servlet context
   */
  public String getDomainName() {
    return domainName;
  }

}
