/*
 * Listens for system UI visibility changes on an AR book activity and, on each one, passes that
 * activity's window to WindowUtils.updateSystemUi with false, so the same update is applied
 * whatever visibility value arrives.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.vallenix.android.pedia.arbook.activity.PediaARBookActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ArBookSystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final PediaARBookActivity activity;

    public ArBookSystemUiListener(PediaARBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Throws if the activity is null, before its window is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Window window = this.activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowUtils.updateSystemUi(window, false);
    }
}
