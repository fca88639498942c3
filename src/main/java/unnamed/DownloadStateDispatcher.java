/*
 * Keeps one shared instance that lazily creates a DefaultResultListener and feeds download task
 * state changes into the shared flows of DownloadEventFlows. dispatchTaskState picks a flow by the
 * class of the state and emits the task into it as a suspending call.
 */
package unnamed;

import kotlin.Unit;

import com.zebra.android.downloader.core.DownloadTask;
import com.zebra.android.downloader.state.DownloadState;

import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadStateDispatcher {

    @NotNull
    public static final DownloadStateDispatcher instance = new DownloadStateDispatcher();

    public final LazyLockHolder listenerHolder = new LazyLockHolder();
    public final DownloadEventFlows eventFlows = new DownloadEventFlows();

    @NotNull
    public ResultListener getResultListener() {
        LazyLockHolder holder = this.listenerHolder;
        // Checked once without the lock for the fast path and again inside it, so callers that
        // race on first use create only one listener between them.
        if (holder.instance == null) {
            synchronized (holder.lock) {
                if (holder.instance == null) {
                    holder.instance = new DefaultResultListener();
                }
            }
        }
        ResultListener listener = holder.instance;
        Intrinsics.checkNotNull(listener);
        return listener;
    }

    /**
     * States outside the five classes tested below return Unit without emitting anything.
     */
    @Nullable
    public Object dispatchTaskState(@NotNull DownloadTask downloadTask, @NotNull DownloadState downloadState, @NotNull SuspendContinuation<? super Unit> continuation) {
        DownloadEventFlows downloadEventFlows = this.eventFlows;
        Objects.requireNonNull(downloadEventFlows);
        MutableSharedFlow<DownloadTask> flow;
        if (downloadState instanceof DownloadState.PausedState) {
            flow = downloadEventFlows.startedSource;
        } else if (downloadState instanceof DownloadState.WaitingState) {
            flow = downloadEventFlows.pausedSource;
        } else if (downloadState instanceof DownloadState.FailedState) {
            flow = downloadEventFlows.failedSource;
        } else if (downloadState instanceof DownloadState.CancelledState) {
            flow = downloadEventFlows.failedSource;
        } else {
            if (!(downloadState instanceof DownloadState.DownloadingState)) {
                return Unit.INSTANCE;
            }
            flow = downloadEventFlows.removedSource;
        }
        // emit may suspend, depending on how the flow is configured. The suspension marker is
        // returned unchanged so that the caller suspends too, and any other result becomes Unit.
        Object obj = flow.emit(downloadTask, continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
