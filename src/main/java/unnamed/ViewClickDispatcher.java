/*
 * Click listener that selects an action by kind: finishing an activity, dismissing a dialog, or
 * passing the target and the clicked view to a static handler.
 */
package unnamed;

import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeDialog;
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionView;
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskModuleView;
import com.oplus.pay.opensdk.download.ui.UpgradeDialog;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for several targets chosen by kind (0, 1, 3, 4, any other value for
 * UpgradeDialog; kind 2, the settings screen's eye switch, now lives in SettingActivity). The
 * target must match its kind.
 */
public final class ViewClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // No case matches kind 2, so it falls to the default branch and its target is cast to
        // UpgradeDialog.
        switch (kind) {
            case 0:
                // Each branch casts target to its own type; a mismatched target throws
                // ClassCastException before any action runs.
                com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity = (com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity) target;
                int i = com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pediaCourseUnitySettingActivity, "this$0");
                // Kind 0 closes the unity setting activity; kind 1 below closes the country code
                // dialog.
                pediaCourseUnitySettingActivity.finish();
                return;
            case 1:
                CountryCodeDialog countryCodeDialog = (CountryCodeDialog) target;
                int i2 = CountryCodeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(countryCodeDialog, "this$0");
                countryCodeDialog.dismiss();
                return;
            case 3:
                // Kinds 3 and 4 pass both the target and the clicked view to static handlers on
                // the target's class.
                TvProjectionView.onRefreshClick((TvProjectionView) target, view);
                return;
            case 4:
                LiveTaskModuleView.onTaskClick((LiveTaskModuleView) target, view);
                return;
            default:
                UpgradeDialog.b((UpgradeDialog) target, view);
                return;
        }
    }
}
