/*
 * Packages one of three deferred calls as a Runnable. The action code picks which call run makes,
 * and target and argument are cast to the types that call needs.
 */
package unnamed;

import android.app.Activity;
import android.view.Surface;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class ActionRunnable6 implements Runnable {
    /**
     * Only 0 and 1 select specific calls; any other value falls through to the
     * activity-notification branch, so an unknown code is never rejected.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public ActionRunnable6(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object argument = this.argument;
        // The action selects which deferred call this runnable performs
        switch (action) {
            case 0:
                CameraX.d((CameraX) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target,
                        (Surface) argument);
                return;
            default:
                // Here target must be an ActivityGuard and argument an Activity, or the casts
                // throw ClassCastException.
                ActivityGuard activityGuard = (ActivityGuard) target;
                Activity activity = (Activity) argument;
                activityGuard.helper.notifyActivity(activity, 1);
                return;
        }
    }
}
