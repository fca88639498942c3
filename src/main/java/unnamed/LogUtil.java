/*
 * Two logging helpers: one returns the current call stack as a string, the other logs a message
 * with a number appended.
 */
package unnamed;

import com.hpplay.sdk.source.log.SourceLog;

public final class LogUtil {
    public static String getStackTraceString() {
        return MissionUtilsImpl.traceToString(new Throwable());
    }

    public static void logInfo(String message, int value, String tag) {
        SourceLog.i(tag, message + value);
    }
}
