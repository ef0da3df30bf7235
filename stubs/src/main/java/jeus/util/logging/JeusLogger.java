/*
 * Stand-in for the application server's logger: a plain java.util.logging.Logger with the
 * two-parameter log call the project's classes use.
 */
package jeus.util.logging;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class JeusLogger extends Logger {

    protected JeusLogger(String name) {
        super(name, null);
    }

    /**
     * Returns the JeusLogger registered under the name, registering a new one the first time.
     */
    public static synchronized Logger getLogger(String name) {
        LogManager manager = LogManager.getLogManager();
        Logger logger = manager.getLogger(name);
        // A name already held by a plain Logger gets a new, unregistered JeusLogger on every call,
        // unlike Logger.getLogger, which returns the registered one.
        if (!(logger instanceof JeusLogger)) {
            logger = new JeusLogger(name);
            manager.addLogger(logger);
        }
        return logger;
    }

    public void log(Level level, String message, Object param1, Object param2) {
        log(level, message, new Object[] { param1, param2 });
    }
}
