/*
 * Keeps the fragment's view model in step with the phone-number field. After every edit,
 * afterTextChanged reads the number back through the fragment's getPhoneNumber rather than from
 * the Editable. It then hands that number to the view model's onPhoneNumberChanged. The before and
 * during hooks do nothing, so the view model sees only the finished text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallenix.android.zebraenglish.login.phone.LoginPhoneGuideHDFragment;

import org.jetbrains.annotations.NotNull;

public final class PhoneInputWatcher implements TextWatcher {
    public final LoginPhoneGuideHDFragment fragment;

    public PhoneInputWatcher(LoginPhoneGuideHDFragment loginPhoneGuideHDFragment) {
        this.fragment = loginPhoneGuideHDFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@NotNull Editable editable) {
        LoginPhoneGuideHDFragment loginPhoneGuideHDFragment = this.fragment;
        int i = LoginPhoneGuideHDFragment.INIT_STATE;
        // The value comes from the fragment, so any formatting that getPhoneNumber applies is
        // already in what the view model receives.
        loginPhoneGuideHDFragment.getViewModel().onPhoneNumberChanged(this.fragment.getPhoneNumber());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
    }
}
