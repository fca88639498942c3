/*
 * Handles playback events from a screen-casting SDK player. Every handled event is logged under
 * the ProjectionManager tag, and start, pause, stop, completion and two error codes post a
 * runnable to AppUtils2.mainHandler instead of acting inline. Start also reports success to
 * analytics and to ProjectionLogger using the callback given at construction.
 */
package unnamed;

import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.bean.CastBean;

import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class ProjectionPlayerListener implements INewPlayerListener
{
    public ProjectionPlayerListener(@Nullable final LogData callback) {
        this.callback = callback;
    }

    @Override
    public void onPositionUpdate(@Nullable final CastBean castBean, final long n, final long n2) {
        // The first long is logged as duration and the second as position.
        Logger4.tag("ProjectionManager").i("onPositionUpdate duration = " + n + ", position = " + n2);
    }

    /**
     * Info, seek and volume events are ignored.
     */
    @Override
    public void onInfo(@Nullable final CastBean castBean, final int n, final int n2) {
    }

    @Override
    public void onInfo(@Nullable final CastBean castBean, final int n, @Nullable final String s) {
    }

    @Override
    public void onLoading(@Nullable final CastBean castBean) {
        Logger4.tag("ProjectionManager").i("message_loading_action");
    }

    @Override
    public void onPause(@Nullable final CastBean castBean) {
        Logger4.tag("ProjectionManager").i("message_pause_action");
        AppUtils2.mainHandler.post(PauseRunnable.INSTANCE);
    }

    @Override
    public void onStart(@Nullable final CastBean castBean) {
        Logger4.tag("ProjectionManager").i("message_start_action");
        // The callback may be null; it is passed on as is to the parameter builder and to the
        // success logger.
        final Pair[] params = TvEventTracker.buildParams(callback);
        // Arrays.copyOf hands the tracker a fresh copy of the built pairs as its varargs.
        Analytics.track("/event/ProjectScreenDetail/success", Arrays.copyOf(params, params.length));
        ProjectionLogger.instance.logProjectionSuccess(1, callback);
        AppUtils2.mainHandler.post(StartRunnable.INSTANCE);
    }

    @Override
    public void onError(@Nullable final CastBean castBean, final int n, final int n2) {
        Logger4.tag("ProjectionManager").i("LelinkPlayerListener.onError: what = " + n + ", extra = " + n2);
        // Only these two what codes are acted on; every other error is only logged.
        if (n == 211000 || n == 211010) {
            // ErrorRunnable receives the extra code, this listener and the what code.
            AppUtils2.mainHandler.post(new ErrorRunnable(n2, this, n));
        }
    }

    @Override
    public void onSeekComplete(@Nullable final CastBean castBean, final int n) {
    }

    @Override
    public void onStop(@Nullable final CastBean castBean) {
        Logger4.tag("ProjectionManager").i("message_stop_action");
        AppUtils2.mainHandler.post(StopRunnable.INSTANCE);
    }

    @Override
    public void onVolumeChanged(@Nullable final CastBean castBean, final float n) {
    }

    @Override
    public void onCompletion(@Nullable final CastBean castBean, final int n) {
        Logger4.tag("ProjectionManager").i("message_complete_action");
        PlayCompleteRunnable runnable = PlayCompleteRunnable.INSTANCE;
        AppUtils2.mainHandler.post(runnable);
    }

    @Nullable
    public final LogData callback;
}
