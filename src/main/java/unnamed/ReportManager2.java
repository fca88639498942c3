/*
 * Single shared report manager holding a pluggable logger and callback. getAppName reads the
 * logger's tag, so the logger must be assigned before it is called.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportManager2 {
    public ReportLogger logger;
    public static ReportManager2 instance;
    public ReportCallback callback;
    public static boolean debugEnabled;
    public static boolean crashEnabled;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from each creating one.
     */
    public static ReportManager2 getInstance() {
        if (instance == null) {
            synchronized (ReportManager2.class) {
                if (instance == null) {
                    instance = new ReportManager2();
                }
            }
        }
        return instance;
    }

    public String getAppName() {
        return logger.getTag();
    }

    /**
     * Subclasses must supply a tag and a context. By default no throwable is ignored, and logging
     * and flushing do nothing.
     */
    public static abstract class ReportLogger {
        public boolean shouldIgnore(@NonNull Throwable e) {
            return false;
        }

        public abstract String getTag();

        public abstract Context getContext();

        public void log(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
        }

        public void flush() {
        }
    }

    public interface ReportCallback {

        void onError(Throwable e);
    
        boolean isEnabled();

        void onEvent(int event);

        boolean isDebug();

    }
}
