/*
 * Global, replaceable logger whose default writes to Android Logcat, plus a helper that applies a
 * default-argument mask before logging an error.
 */
package unnamed;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoggerHolder2 {
    /**
     * The field is public and mutable, so assigning another Logger2 redirects every later call
     * made through this holder.
     */
    @NotNull
    public static Logger2 logger = new LogcatLogger();

    /**
     * Bit 1 of the mask clears the tag and bit 4 clears the throwable, so mask 5 logs with both
     * null. The message parameter is not forwarded; null is passed in its place.
     */
    public static void logError$default(String str, String str2, Throwable th, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            th = null;
        }
        logger.error(str, null, th);
    }

    public static final class LogcatLogger implements Logger2 {
        @Override
        public void debug(@Nullable String str, @Nullable String str2, @Nullable Throwable th) {
            Log.d(str, str2, th);
        }

        @Override
        public void error(@Nullable String str, @Nullable String str2, @Nullable Throwable th) {
            Log.e(str, str2, th);
        }
    }

    public interface Logger2 {
        void debug(@Nullable String str, @Nullable String str2, @Nullable Throwable th);

        void error(@Nullable String str, @Nullable String str2, @Nullable Throwable th);
    }
}
