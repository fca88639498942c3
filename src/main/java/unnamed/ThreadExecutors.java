package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

/**
 * Two shared executors that differ only in the thread that runs the task.
 */
public final class ThreadExecutors {
    /**
     * Hands each task to Glide's Util.postOnUiThread instead of running it on the calling thread.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            Util.postOnUiThread(runnable);
        }
    };
    /**
     * Runs the task at once on the caller's thread. Any exception it throws reaches the caller of
     * execute.
     */
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    };
}
