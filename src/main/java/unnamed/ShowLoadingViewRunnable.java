/*
 * Deferred task that shows a global white loading view on the stored activity using the stored
 * message, duration and cancel flag.
 */
package unnamed;

import android.app.Activity;

import com.zebra.android.ui.loading.bean.ZLoadingViewMode;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingViewRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final int duration;
    public final boolean cancelable;

    @Override
    public final void run() {
        Activity activity = this.activity;
        String message = this.message;
        int duration = this.duration;
        boolean cancelable = this.cancelable;
        Intrinsics.checkNotNullParameter(activity, "$this_showLoadingView");
        Intrinsics.checkNotNullParameter(message, "$message");
        // An empty message selects GLOBAL_WHITE, and any other text selects GLOBAL_WHITE_TEXT so
        // the message is displayed. The message must be non-null, as checked above.
        LoadingViewHelper.showLoadingView(activity, (message.length() == 0 ? ZLoadingViewMode.GLOBAL_WHITE : ZLoadingViewMode.GLOBAL_WHITE_TEXT), message, false, null, duration, 0, 0, 0, cancelable, 236);
    }

    public ShowLoadingViewRunnable(Activity activity, String message, int duration, boolean cancelable) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
        this.cancelable = cancelable;
    }
}
