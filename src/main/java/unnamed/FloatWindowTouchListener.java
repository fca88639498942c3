/*
 * Touch hook for an EditText inside a float window. On a press it updates the window registered
 * under the tag and schedules a delayed callback carrying the EditText.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowTouchListener implements View.OnTouchListener {
    public final EditText $editText;
    public final String $windowTag;

    public FloatWindowTouchListener(EditText editText, String str) {
        this.$editText = editText;
        this.$windowTag = str;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        EditText editText = this.$editText;
        String windowTag = this.$windowTag;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        // Action 0 is ACTION_DOWN. The window's flags are replaced wholesale by 32 and re-applied
        // through updateViewLayout; a missing window skips only that step, not the 100 ms post.
        if (event.getAction() == 0) {
            FloatWindow window = FloatWindowManager.INSTANCE.findWindow(windowTag);
            if (window != null) {
                window.getLayoutParams().flags = 32;
                window.getWindowManager().updateViewLayout(window.view, window.getLayoutParams());
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ShareMomentsCallbackLambda(editText, 3), 100L);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
