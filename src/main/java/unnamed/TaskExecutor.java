package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * 任务执行器。可以用于立即执行任务或在指定时间之后执行任务。
 */
@ApiStatus.Internal
public interface TaskExecutor {
    /**
     * 在指定的时间后执行一次任务。
     *
     * @param runnable 要执行的任务。
     * @param millis 任务执行的延迟时间（以毫秒为单位）。
     * @return 与调度的任务相关联的 `Future` 对象，可以用于检查任务的状态。
     */
    @NotNull
    Future<?> schedule(@NotNull Runnable runnable, long millis);

    /**
     * 设置超时时间。
     *
     * @param timeoutMillis 超时时间（以毫秒为单位）。
     */
    void setTimeoutMillis(long timeoutMillis);

    /**
     * 提交任务以执行一次。
     *
     * @param runnable 要执行的任务。
     * @return 与调度的任务相关联的 `Future` 对象，可以用于检查任务的状态。
     */
    @NotNull
    Future<?> submit(@NotNull Runnable runnable);
}
