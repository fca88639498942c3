package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import com.zebra.biz.devtools.DevToolsServiceApi;

/**
 * Toggle handler for the debug window switch; checking shows or opens the window, unchecking
 * disables and dismisses it.
 */
public final class DebugWindowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugActivity activity;

    public DebugWindowSwitchListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DebugActivity debugActivity = this.activity;
        DebugActivity.DebugSettings debugSettings = DebugActivity.Companion;
        // When checked and the window is already showing, it is shown and the enabled flag saved;
        // otherwise openWindow is called and the switch is reset to unchecked, leaving the flag
        // unchanged.
        if (z) {
            DebugWindow debugWindow = DebugWindow.INSTANCE;
            if (debugWindow.isShowing()) {
                debugWindow.show();
                DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(true);
                return;
            } else {
                debugWindow.openWindow();
                MiscActivityDebugBinding binding = debugActivity.binding;
                binding.debugWindowSwitch.setChecked(false);
                return;
            }
        }
        // Unchecking stores the disabled flag before dismissing the window.
        DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(false);
        DebugWindow.INSTANCE.dismiss();
    }
}
