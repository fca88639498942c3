/*
 * Forwards each edit of the phone input to the fragment's view model; only the after-change
 * callback does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 监听输入框内容变化
 */
public final class LoginPhoneTextWatcher implements TextWatcher {

    public final LoginGuidePhoneFragment fragment;

    public LoginPhoneTextWatcher(LoginGuidePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        // Reads the number back from the fragment rather than from the Editable, so the view model
        // gets whatever value the fragment reports.
        fragment.getViewModel().onPhoneNumberChanged(fragment.getPhoneNumber());
    }
}
