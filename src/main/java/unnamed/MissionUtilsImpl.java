package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns throwables into text for logs and reports; the home service hands out INSTANCE as its MissionUtils.
 */
public final class MissionUtilsImpl implements MissionUtils {
    public static final MissionUtilsImpl INSTANCE = new MissionUtilsImpl();

    /** The full stack trace, causes included. */
    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String getStackTraceString(Throwable throwable) {
        return getStackTrace(throwable);
    }

    public static String stackTraceString(Throwable throwable) {
        return getStackTrace(throwable);
    }

    public static String toStackTrace(Throwable throwable) {
        return getStackTrace(throwable);
    }

    public static String traceToString(Throwable throwable) {
        return getStackTrace(throwable);
    }

    /** The class and message, for example "java.io.IOException: timeout". */
    public static String toErrorString(Throwable throwable) {
        return throwable.toString();
    }

    public static String getErrorMessage(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }

    public static String messageOf(Throwable throwable) {
        return throwable == null ? "" : getErrorMessage(throwable);
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
