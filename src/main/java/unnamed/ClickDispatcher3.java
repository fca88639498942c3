package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.vallenix.android.zebraenglish.account.biz.databinding.LoginPhoneFragmentBinding;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter;

/**
 * Click listener with two actions chosen by which; target must be the matching fragment or
 * activity.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final int which;
    public final Object target;

    public ClickDispatcher3(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IEyeProtectSettingsPresenter iEyeProtectSettingsPresenter;
        switch (this.which) {
            case 0:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                int i = LoginPhoneFragment.DEFAULT_FLAG;
                KotlinChecks.checkParameter(loginPhoneFragment, "this$0");
                LoginPhoneFragmentBinding loginPhoneFragmentBinding = loginPhoneFragment.binding;
                // A click that arrives before the view binding is set, or after it is cleared,
                // throws instead of touching a stale view.
                if (loginPhoneFragmentBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                CheckBox checkBox = loginPhoneFragmentBinding.userProtocolCb;
                // The whole row toggles the protocol checkbox, so tapping the label works the same
                // as tapping the box.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int activityFlag = SettingActivity.DEFAULT_FLAG;
                KotlinChecks.checkParameter(settingActivity, "this$0");
                iEyeProtectSettingsPresenter = settingActivity.eyeProtectPresenter;
                // The presenter may be unset, in which case the click does nothing.
                if (iEyeProtectSettingsPresenter != null) {
                    iEyeProtectSettingsPresenter.toEyeInfo();
                }
                return;
        }
    }
}
