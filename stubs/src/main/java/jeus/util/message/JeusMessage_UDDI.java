/*
 * Stand-in for the application server's UDDI message catalogue: the message ids the project's
 * classes log, as java.util.logging patterns, with their levels.
 */
package jeus.util.message;

import java.util.logging.Level;

public final class JeusMessage_UDDI {
    public static final String _0001 = "UDDI: {0}";
    public static final Level _0001_LEVEL = Level.FINE;
    public static final String _4001 = "UDDI registry configuration: {0}";
    public static final Level _4001_LEVEL = Level.INFO;
    public static final String _4002 = "UDDI registry started with {0}";
    public static final Level _4002_LEVEL = Level.INFO;
    public static final String _9006 = "{0}: {1}";
    public static final Level _9006_LEVEL = Level.WARNING;
    public static final String _9091 = "{0} failed: {1}";
    public static final Level _9091_LEVEL = Level.SEVERE;

    private JeusMessage_UDDI() {
    }
}
