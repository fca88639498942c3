/*
 * Click listener that focuses the verification input's EditText and then asks the input method
 * manager to show the soft keyboard for it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zebra.android.ui.login.VerificationInput;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ShowKeyboardOnClickListener implements View.OnClickListener {
    public final /* synthetic */ Context context;
    public final /* synthetic */ VerificationInput verificationInput;

    @Override
    public final void onClick(View v) {
        VerificationInput owner = this.verificationInput;
        Context context = this.context;
        int i = VerificationInput.DEFAULT_INDEX;
        // A null owner or context throws before any view is touched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The keyboard is requested only when the field actually takes focus.
        if (owner.binding.input.requestFocus()) {
            EditText editText = owner.binding.input;
            if (editText != null) {
                // "input_method" is the input method service name; if the service is missing or of
                // another type, the instanceof check yields null and nothing is shown.
                Object systemService = context.getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    // Flags 0 asks for the keyboard with no implicit or forced modifier.
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }
    }

    public ShowKeyboardOnClickListener(VerificationInput verificationInput, Context context) {
        this.verificationInput = verificationInput;
        this.context = context;
    }
}
