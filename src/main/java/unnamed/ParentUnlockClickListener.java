package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.zebraenglish.moment.common.activity.UnlockCallback;
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity;
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager;

/**
 * The lock screen's "parent unlock" button: shows the parent check, and a passed check unlocks
 * (UnlockCallback, told whether it clears a night lock).
 */
public final class ParentUnlockClickListener implements View.OnClickListener {
    private final ZebraVideoChildrenProtectActivity activity;
    private final boolean isNightProtect;

    public ParentUnlockClickListener(ZebraVideoChildrenProtectActivity activity, boolean isNightProtect) {
        this.activity = activity;
        this.isNightProtect = isNightProtect;
    }

    @Override
    public void onClick(View view) {
        DialogFragment verifyParentDialog = ZebraUiConfigManager.getZebraUiConfig().getVerifyParentDialog();
        if (verifyParentDialog instanceof TitleBar2) {
            ((TitleBar2) verifyParentDialog).setCallback(new UnlockCallback(activity, isNightProtect));
        }
        verifyParentDialog.show(activity.getSupportFragmentManager(), null);
    }
}
