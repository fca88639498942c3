/*
 * Handles the outcome of a Void profile request in the same way for error and success. Each posts
 * a new LogoutTask, built from the owner, the keepOpen flag, the activity and finishOnExit, to the
 * main handler. Then, when a debug listener was supplied, it calls the debug settings' runDelayed
 * with 3000.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import com.zebra.android.common.base.YtkActivity;

public class ResultCallback3 extends ProfileCallback<Void> {

    public final LogoutManager owner;
    public final YtkActivity activity;
    public final boolean finishOnExit;
    public final boolean keepOpen;
    public final DebugListener debugListener;

    public ResultCallback3(LogoutManager owner, YtkActivity activity, boolean finishOnExit, boolean keepOpen, DebugListener ref) {
        this.owner = owner;
        this.activity = activity;
        this.finishOnExit = finishOnExit;
        this.keepOpen = keepOpen;
        this.debugListener = ref;
    }

    @Override
    public void onError(@Nullable Throwable error) {
        LogoutTask runnable = new LogoutTask(this.owner, this.keepOpen, this.activity, this.finishOnExit);
        // Posting queues the task on the handler, so it runs after this callback returns rather
        // than inline.
        AppUtils2.mainHandler.post(runnable);

        DebugListener listener = this.debugListener;
        // Only whether the listener is non-null matters here; the listener itself is never called.
        if (listener != null) {
            DebugActivity.DebugSettings settings = DebugActivity.Companion;
            DebugActivity.DebugSettings.runDelayed(3000);
        }
    }

    @Override
    public void onSuccess(@Nullable Void data) {
        LogoutTask runnable = new LogoutTask(this.owner, this.keepOpen, this.activity, this.finishOnExit);
        AppUtils2.mainHandler.post(runnable);

        // The same check as in onError applies, so both outcomes schedule the delayed debug step
        // alike.
        DebugListener listener = this.debugListener;
        if (listener != null) {
            DebugActivity.DebugSettings settings = DebugActivity.Companion;
            DebugActivity.DebugSettings.runDelayed(3000);
        }
    }

}
