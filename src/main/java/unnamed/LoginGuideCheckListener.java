/*
 * Passes a checkbox's checked state on to the login-guide phone fragment's view model.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoginGuideCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginGuidePhoneFragment fragment;

    public LoginGuideCheckListener(LoginGuidePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LoginGuidePhoneFragment fragment = this.fragment;
        int i = LoginGuidePhoneFragment.STABILITY;
        // Throws if the listener was built with a null fragment; otherwise setChecked gets the new
        // state on every toggle.
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.getViewModel().setChecked(isChecked);
    }
}
