/*
 * Click listener that acts only when which is 0: it toggles the user-protocol checkbox on the
 * LoginPhoneFragment held in target, and any other which value does nothing. The fragment's
 * binding must already be set when the click arrives, because a null binding is passed to
 * KotlinChecks.throwUninitialized instead of being toggled.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.vallenix.android.zebraenglish.account.biz.databinding.LoginPhoneFragmentBinding;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;

/**
 * Click listener whose action is chosen by which; target must be the matching fragment. (The
 * settings screen's eye-info action now lives in SettingActivity.)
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
        switch (this.which) {
            case 0:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                int i = LoginPhoneFragment.DEFAULT_FLAG;
                // The fragment is null-checked under the name "this$0" before its binding is read.
                KotlinChecks.checkParameter(loginPhoneFragment, "this$0");
                LoginPhoneFragmentBinding loginPhoneFragmentBinding = loginPhoneFragment.binding;
                if (loginPhoneFragmentBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                CheckBox checkBox = loginPhoneFragmentBinding.userProtocolCb;
                // Inverts the current state, so each click flips it: a checked box becomes
                // unchecked and the reverse.
                checkBox.setChecked(!checkBox.isChecked());
                return;
        }
    }
}
