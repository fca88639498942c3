package unnamed;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;

/**
 * Reports a mirror playback error on the main thread: the failure event, the error log, then the
 * PLAYING_ERROR state.
 */
public final class ErrorRunnable implements Runnable {
    public final int extra;
    public final ProjectionPlayerListener listener;
    public final int what;

    public ErrorRunnable(int extra, ProjectionPlayerListener listener, int what) {
        this.extra = extra;
        this.listener = listener;
        this.what = what;
    }

    @Override
    public final void run() {
        TvEventTracker.reportProjectFailed(listener.callback, what);
        ProjectionLogger.instance.logProjectionError(1, listener.callback, "onError what = " + what + ", extra = " + extra);
        ProjectionManager.INSTANCE.playState().postValue(ProjectionPlayState.PLAYING_ERROR);
    }
}
