/*
 * Gives static access to the application context, its resources and its content resolver, all read
 * through the ReportManager2 logger, plus a handler and an Executor that run work on the main
 * thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class AppUtils2 {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Executor mainExecutor = new MainThreadExecutor();

    public static Context getAppContext() {
        // Both accessors below go through here, so each of them needs ReportManager2's logger to
        // already hold a context.
        return ReportManager2.getInstance().logger.getContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static ContentResolver getContentResolver2() {
        return getAppContext().getContentResolver();
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // Commands are queued, not run inline, so they run later on the main thread in the
            // order they were posted.
            mainHandler.post(command);
        }
    }
}
