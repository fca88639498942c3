/*
 * Provides a TaskExecutor that accepts work and never runs it, shared as a single INSTANCE. Both
 * scheduling methods ignore the runnable and delay and hand back a future that nothing executes.
 * The timeout setting is ignored.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.jetbrains.annotations.NotNull;

public final class NoOpExecutor implements TaskExecutor {

    @NotNull
    public static final NoOpExecutor INSTANCE = new NoOpExecutor();

    @Override // unnamed.TaskExecutor
    @NotNull
    public Future<?> schedule(@NotNull Runnable runnable, long delay) {
        // The returned task is never started, so it completes only if a caller runs it itself.
        return new FutureTask(EmptyCallable.INSTANCE);
    }

    @Override // unnamed.TaskExecutor
    @NotNull
    public Future<?> submit(@NotNull Runnable runnable) {
        return new FutureTask(EmptyCallable.INSTANCE);
    }

    @Override // unnamed.TaskExecutor
    public void setTimeoutMillis(long timeoutMillis) {
    }
}
