/*
 * Static entry points that send messages and errors to the shared logger, which must stay a
 * DefaultLogSink.
 */
package unnamed;

/**
 * App 日志打印
 */
public class AppLog {

    public static LogSink5 logger = new DefaultLogSink();

    public static void logMessage(String dispatchId) {
        ((DefaultLogSink) logger).log(dispatchId, null);
    }

    public static void logError(String format, Throwable error) {
        ((DefaultLogSink) logger).log(format, error);
    }
}
