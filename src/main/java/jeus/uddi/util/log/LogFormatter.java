package jeus.uddi.util.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

public class LogFormatter
        extends SimpleFormatter {
    /**
     * The pattern gives time of day only, with no date part, e.g. 13:05:09.042. Each LogFormatter
     * has its own formatter, used only inside the synchronized format().
     */
    private SimpleDateFormat dateFormat =
            new SimpleDateFormat("HH:mm:ss.SSS");
    /**
     * This Date is reused for every record. Because format() is synchronized, calls on one
     * formatter do not overwrite it while it is in use.
     */
    private java.util.Date date = new java.util.Date();

    public LogFormatter() {
    }

    /**
     * A full line looks like "[13:05:09.042][UDDI][Foo][bar:42]message", followed by a stack trace
     * when the record carries a throwable.
     */
    synchronized public String format(LogRecord record) {
        StringBuffer logMessage = new StringBuffer();

        // set date
        logMessage.append("[");
        date.setTime(record.getMillis());
        dateFormat.format(date, logMessage, new FieldPosition(0));
        logMessage.append("]");

        logMessage.append("[UDDI]");

        // set source class name
        if (record.getSourceClassName() != null) {
            String className = record.getSourceClassName();
            // This keeps only the simple class name, so a.b.Foo becomes Foo. A name with no dot
            // stays whole, because lastIndexOf returns -1.
            className = className.substring(className.lastIndexOf(".") + 1);
            logMessage.append("[").append(className).append("]");
        }

        // set method name
        if (record.getSourceMethodName() != null) {
            logMessage.append("[").append(record.getSourceMethodName()).append("]");
        }

        // set message
        logMessage.append(record.getMessage());
        logMessage.append("\n");

        // set stack trace
        if (record.getThrown() != null) {
            // A failure while rendering the trace is dropped, so the message line is still
            // returned.
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                record.getThrown().printStackTrace(pw);
                logMessage.append(sw.toString() + "\n");
                sw.close();
                pw.close();
            } catch (Exception ex) {
            }
        }

        return logMessage.toString();
    }


}
