package unnamed;

import com.rousetime.android_startup.executor.ExecutorManager;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Rejection handler shared as a single instance for the startup executor.
 */
public final class FallbackRejectionHandler implements RejectedExecutionHandler {
    public static final FallbackRejectionHandler INSTANCE = new FallbackRejectionHandler();

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        ExecutorManager.a companion = ExecutorManager.c;
        // Each rejection creates a new cached pool and runs the rejected runnable on it.
        Executors.newCachedThreadPool(Executors.defaultThreadFactory()).execute(runnable);
    }
}
