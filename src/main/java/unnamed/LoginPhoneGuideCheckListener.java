/*
 * Forwards each checked-state change of a compound button to the fragment's view model, passing
 * only the new checked value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.login.phone.LoginPhoneGuideHDFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneGuideCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginPhoneGuideHDFragment fragment;

    public LoginPhoneGuideCheckListener(LoginPhoneGuideHDFragment loginPhoneGuideHDFragment) {
        this.fragment = loginPhoneGuideHDFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LoginPhoneGuideHDFragment loginPhoneGuideHDFragment = this.fragment;
        // Throws if the captured fragment is null; the button argument itself is never read.
        Intrinsics.checkNotNullParameter(loginPhoneGuideHDFragment, "this$0");
        loginPhoneGuideHDFragment.getViewModel().onPhoneCheckChanged(isChecked);
    }
}
