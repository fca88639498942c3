/*
 * Runs tasks on the thread of a given Handler's looper, running them inline when the caller is
 * already on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Inline runs avoid the queue delay. A task posted from another thread runs after the
        // messages already queued on that looper.
        if (Looper.myLooper() == this.handler.getLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }
}
