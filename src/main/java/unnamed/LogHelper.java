/*
 * Static helpers that write straight to Android's Log. Each call lazily creates an AndroidLogger
 * on first use, but that logger has no methods and only goes through a cast and a null check.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public class LogHelper {
    public static LoggerApi logger;

    public interface LoggerApi {
    }

    public static class AndroidLogger implements LoggerApi {
    }

    public static void error(String str, String str2) {
        if (logger == null) {
            logger = new AndroidLogger();
        }
        // Throws ClassCastException if logger was set to any other LoggerApi implementation.
        Objects.requireNonNull((AndroidLogger) logger);
        Log.e(str, str2);
    }

    public static void info(String str, String str2) {
        if (logger == null) {
            logger = new AndroidLogger();
        }
        Objects.requireNonNull((AndroidLogger) logger);
        Log.i(str, str2);
    }

    public static void debug(String str, String str2, String str3) {
        if (logger == null) {
            logger = new AndroidLogger();
        }
        Objects.requireNonNull((AndroidLogger) logger);
        // The arguments are reordered: the third becomes the tag and the first two are joined into
        // the message. For example, debug("a", "b", "T") logs "ab" under tag T.
        Log.d(str3, str + str2);
    }
}
