/*
 * Wraps a java.util.logging Logger named after a class and sends all its records to one static
 * StreamHandler that writes to System.out through LogFormatter. Each public method tags the
 * message and maps it to a level: trace to FINEST, debug to FINE, and both error and fatal to
 * SEVERE. It then calls the private log method, which reads the calling class, method and line
 * from the stack, and finally flushes the shared handler. Because the handler is static,
 * setFormatter changes the output of every instance.
 */
package jeus.uddi.util.log;

import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

public class UDDILogger {
    private static StreamHandler logHandler = new StreamHandler(System.out, new LogFormatter());

    static {
        // The handler lets every level through, so whether a record prints depends only on each
        // Logger's own level.
        logHandler.setLevel(Level.FINEST);
    }

    private Logger logger = null;

    protected UDDILogger(String name) {
        // Logger.getLogger returns the same Logger for a name, so building two UDDILoggers for one
        // name would attach the handler twice; LoggerFactory builds one per name. Parent handlers
        // are turned off so a record is written only by this handler.
        logger = Logger.getLogger(name);
        logger.setUseParentHandlers(false);
        logger.addHandler(logHandler);

    }

    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }

    public boolean isErrorEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }

    public boolean isFatalEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }


    // walks the stack to find the caller of the public logging method; may be slow
    private void log(Level level, String msg, Throwable ex) {
        if (logger.isLoggable(level)) {
            // stack[0] is this method and stack[1] is the public trace, debug or other level
            // method, so stack[2] is the code that called the logger; this holds because every
            // public method calls log directly.
            StackTraceElement[] stack = new Throwable().getStackTrace();
            String className = "unknown class";
            String methodName = "unknown method";
            int lineNumber = -1;

            if (stack != null && stack.length > 2) {
                StackTraceElement caller = stack[2];

                className = caller.getClassName();
                methodName = caller.getMethodName();
                lineNumber = caller.getLineNumber();
            }

            // With no exception and a known line, the line is appended to the method name, e.g.
            // parse:42, which LogFormatter prints as [parse:42]. When an exception is given, the
            // bare method name is used and the throwable is passed on for its stack trace.
            if (ex == null && lineNumber > -1) {
                logger.logp(level, className, methodName + ":" + lineNumber, msg);
            } else {
                logger.logp(level, className, methodName, msg, ex);
            }
        }
    }

    public void trace(Object message) {
        log(Level.FINEST, "[TRACE] " + String.valueOf(message), null);
        // Flushed after every call, even when the level is disabled, because StreamHandler buffers
        // its output.
        logHandler.flush();
    }

    public void trace(Object message, Throwable exception) {
        log(Level.FINEST, "[TRACE] " + String.valueOf(message), exception);
        logHandler.flush();
    }

    public void debug(Object message) {
        log(Level.FINE, "[DEBUG] " + String.valueOf(message), null);
        logHandler.flush();
    }

    public void debug(Object message, Throwable exception) {
        log(Level.FINE, "[DEBUG] " + String.valueOf(message), exception);
        logHandler.flush();
    }

    public void info(Object message) {
        log(Level.INFO, "[INFO ] " + String.valueOf(message), null);
        logHandler.flush();
    }

    public void info(Object message, Throwable exception) {
        log(Level.INFO, "[INFO ] " + String.valueOf(message), exception);
        logHandler.flush();
    }


    public void warn(Object message) {
        log(Level.WARNING, "[WARN ] " + String.valueOf(message), null);
        logHandler.flush();
    }

    public void warn(Object message, Throwable exception) {
        log(Level.WARNING, "[WARN ] " + String.valueOf(message), exception);
        logHandler.flush();
    }


    public void error(Object message) {
        log(Level.SEVERE, "[ERROR] " + String.valueOf(message), null);
        logHandler.flush();
    }

    public void error(Object message, Throwable exception) {
        log(Level.SEVERE, "[ERROR] " + String.valueOf(message), exception);
        logHandler.flush();
    }

    public void fatal(Object message) {
        log(Level.SEVERE, "[FATAL] " + String.valueOf(message), null);
        logHandler.flush();
    }

    public void fatal(Object message, Throwable exception) {
        log(Level.SEVERE, "[FATAL] " + String.valueOf(message), exception);
        logHandler.flush();
    }


    public void setFormatter(Formatter newFormatter) {
        logHandler.setFormatter(newFormatter);
    }


}
