/*
 * Holds process-wide executors created once when the class loads: a cached thread pool, a
 * single-thread executor, a main-thread Handler and a Handler on a dedicated background
 * HandlerThread. executeSafely submits work to the cached pool and skips it once the pool is shut
 * down.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskExecutor2
{
    public final void executeSafely(@NotNull final BackgroundTask task) {
        if (!TaskExecutor2.cachedPool.isShutdown()) {
            // Only InternalError and OutOfMemoryError from execute are caught, the first logged
            // and the second printed; other throwables such as RejectedExecutionException reach
            // the caller.
            try {
                TaskExecutor2.cachedPool.execute(task);
            }
            catch (InternalError e) {
                LoggerHolder2.logger.error(null, null, e);
            }
            catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            }
        }
    }

    @NotNull
    public static final TaskExecutor2 instance = new TaskExecutor2();
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    public static final ExecutorService cachedPool;
    @NotNull
    public static final Handler backgroundHandler;
    @NotNull
    public static final ExecutorService singleExecutor;

    static {
        ExecutorService service = Executors.newCachedThreadPool();
        Intrinsics.checkNotNullExpressionValue(service, "newCachedThreadPool()");
        cachedPool = service;
        HandlerThread thread = new HandlerThread("PerformanceTaskHandlerThread");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
        ExecutorService service1 = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service1, "newSingleThreadExecutor()");
        singleExecutor = service1;
    }
}
