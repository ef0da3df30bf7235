/*
 * Hands out one UDDILogger per class, keyed by its fully qualified name in a static table shared
 * by all callers, so every request for the same class returns the same instance.
 */
package jeus.uddi.util.log;

import java.util.Hashtable;

/**
 * LoggerFactory manage UDDILogger.. 
 * 
 *
 */
public class LoggerFactory {
    private static Hashtable loggerTable = new Hashtable();

    /**
     * Get UDDILogger corresponding to the class specified in parameter.
     * 
     *
     */
    public static UDDILogger getLogger(Class clazz) {
        return getInstance(clazz);
    }

    private static UDDILogger getInstance(Class clazz) {
        String className = clazz.getName();
        // The first lookup takes no class lock; only on a miss does createLogger lock and look
        // again, so two threads racing on a new name still store and return one logger.
        UDDILogger logger = (UDDILogger) loggerTable.get(className);
        if (logger == null) {
            logger = createLogger(className);
        }

        return logger;
    }

    private static synchronized UDDILogger createLogger(String className) {
        UDDILogger logger = (UDDILogger) loggerTable.get(className);
        if (logger == null) {
            logger = new UDDILogger(className);
            loggerTable.put(className, logger);
        }
        return logger;
    }

}
