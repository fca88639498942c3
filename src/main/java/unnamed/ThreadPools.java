/*
 * Holds a singleton with a main-thread executor, plus pool sizes computed once from the processor
 * count; for example, 8 processors give a core size of 9 and a maximum of 17.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public final Executor mainExecutor = new MainThreadExecutor();

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Pool sizes derived from the CPU core count
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Each execute creates a new Handler on the main looper and posts the task, so the
            // task runs later on the main thread even when execute is called from it.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(command);
        }
    }
}
