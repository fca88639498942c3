/*
 * Checked-change listener bound to one DebugActivity, copying a switch's checked state into that
 * activity's loaded field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugActivity activity;

    public DebugSwitchListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugActivity this$0 = this.activity;
        DebugActivity.DebugSettings debugSettings = DebugActivity.DebugSettings;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each toggle overwrites loaded with the new state, and nothing else in the activity is
        // refreshed here.
        this$0.loaded = isChecked;
    }
}
