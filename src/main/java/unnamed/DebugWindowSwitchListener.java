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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugActivity debugActivity = this.activity;
        DebugActivity.DebugSettings debugSettings = DebugActivity.DebugSettings;
        // When checked and the overlay permission is granted, the window is shown and the enabled
        // flag saved; otherwise the permission settings page opens and the switch is reset to
        // unchecked, leaving the flag unchanged.
        if (isChecked) {
            DebugWindow debugWindow = DebugWindow.INSTANCE;
            if (debugWindow.hasOverlayPermission()) {
                debugWindow.show();
                DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(true);
                return;
            } else {
                debugWindow.goWindowPermissionSetting();
                MiscActivityDebugBinding binding = debugActivity.binding;
                binding.debugWindowSwitch.setChecked(false);
                return;
            }
        }
        // Unchecking stores the disabled flag before dismissing the window.
        DevToolsServiceApi.INSTANCE.setDebugWindowEnabled(false);
        DebugWindow.INSTANCE.hide();
    }
}
