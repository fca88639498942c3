/*
 * Touch handler for the debug screen that makes the URL text field's cursor visible on any touch,
 * then lets the touch carry on to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugActivityTouchListener implements View.OnTouchListener {
    public final DebugActivity activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent unused) {
        DebugActivity debugActivity = this.activity;
        DebugActivity.DebugSettings debugSettings = DebugActivity.DebugSettings;
        Intrinsics.checkNotNullParameter(debugActivity, "this$0");
        MiscActivityDebugBinding miscActivityDebugBinding = debugActivity.binding;
        if (miscActivityDebugBinding != null) {
            miscActivityDebugBinding.urlEditText.setCursorVisible(true);
            // Returning false leaves the event unconsumed, so the view still processes the touch
            // as usual.
            return false;
        }
        // binding is a lateinit property, so a touch before it is set throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public DebugActivityTouchListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }
}
