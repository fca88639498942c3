package unnamed;

import com.vallenix.android.zebraenglish.home.databinding.MiscActivitySettingBinding;
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeDialog;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter;
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionView;
import com.vallenix.zebra.live.module.sale.livetask.LiveTaskModuleView;
import com.oplus.pay.opensdk.download.ui.UpgradeDialog;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for several targets chosen by kind (0 to 4, any other value for
 * UpgradeDialog). The target must match its kind.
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
        switch (kind) {
            case 0:
                com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity pediaCourseUnitySettingActivity = (com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity) target;
                int i = com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pediaCourseUnitySettingActivity, "this$0");
                pediaCourseUnitySettingActivity.finish();
                return;
            case 1:
                CountryCodeDialog countryCodeDialog = (CountryCodeDialog) target;
                int i2 = CountryCodeDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(countryCodeDialog, "this$0");
                countryCodeDialog.dismiss();
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) target;
                int i3 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                MiscActivitySettingBinding miscActivitySettingBinding = settingActivity.binding;
                if (miscActivitySettingBinding != null) {
                    // Reads the switch state before onSwitch, so the log records the state from
                    // before the change.
                    boolean isChecked = miscActivitySettingBinding.eyeProtectContainer.eyeProtectButton.isChecked();
                    IEyeProtectSettingsPresenter iEyeProtectSettingsPresenter = settingActivity.eyeProtectPresenter;
                    if (iEyeProtectSettingsPresenter != null) {
                        iEyeProtectSettingsPresenter.onSwitch();
                    }
                    ArgList argList = new ArgList(2);
                    argList.addSpread(settingActivity.getLogParams());
                    ((ArrayList) argList.list).add(new Pair("actiontype", 1 ^ (isChecked ? 1 : 0)));
                    Analytics.log("/click/Option/protectEyes", 17433L, (Pair[]) ((ArrayList) argList.list).toArray(new Pair[argList.size()]));
                    return;
                }
                // Reached only when binding is null. Throws, so it never falls through to the next
                // case.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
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
