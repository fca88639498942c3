package unnamed;

import android.view.View;

import com.zebra.android.ui.login.VerificationInput;

/**
 * The hidden input's focus follows to the code cell that has it: the cell shows its focus while
 * the input has focus, and drops it when the input loses it.
 */
public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final VerificationInput view;

    public InputFocusChangeListener(VerificationInput view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.view.focusedCodeItem.setFocus(hasFocus);
    }
}
