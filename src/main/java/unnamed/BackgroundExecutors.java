/*
 * Pairs one shared background thread pool with the UI executor from ThreadPools; the static
 * instance builds both when the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {

    public final ExecutorService executorService;

    public final Executor uiExecutor;

    public static final BackgroundExecutors instance = new BackgroundExecutors();

    public BackgroundExecutors() {
        ThreadPools threadPools = ThreadPools.INSTANCE;
        // Idle threads, core ones too, end after one second. With an unbounded queue, extra tasks
        // wait rather than growing the pool past its core size.
        ThreadPoolExecutor executor = new ManagedThreadPoolExecutor(ThreadPools.CORE_POOL_SIZE, ThreadPools.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        executor.allowCoreThreadTimeOut(true);
        this.executorService = executor;
        this.uiExecutor = ThreadPools.INSTANCE.uiExecutor;
    }
}
