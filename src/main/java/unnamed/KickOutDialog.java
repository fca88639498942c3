/*
 * Shows a non-cancelable, 280dp wide, centered dialog whose confirm button opens the account auth
 * page and then dismisses the dialog. The base fragment drives the order of calls:
 * innerCreateDialog inflates the binding and builds the dialog, and afterViewsInflate then sizes
 * the window and wires the button. The binding must already be set at that point, or
 * afterViewsInflate throws an uninitialized-property exception.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.authlogin.activity.IAuthLoginHelper;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.zebra.biz.account.BizAccountServiceApi;
import com.zebra.android.login.verify.databinding.KickOutDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KickOutDialog extends BaseHomeDialogFragment {
    public static final int KICK_OUT_FLAG = 0;
    /**
     * Set in innerCreateDialog and empty until then.
     */
    public KickOutDialogBinding binding;

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        // configureWindow may give back null, and in that case size and gravity keep their
        // defaults.
        Window window = DialogWindowUtil.configureWindow(dialog, false, true);
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog is 280dp wide and centered.
            attributes.width = ViewUtils2.dpToPx(280);
            attributes.gravity = Gravity.CENTER;
            // Writes the changed attributes back so the window applies them.
            window.setAttributes(attributes);
        }
        KickOutDialogBinding kickOutDialogBinding = this.binding;
        if (kickOutDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm opens the auth page with default options, then dismisses.
        kickOutDialogBinding.confirm.setOnClickListener(view -> {
            IAuthLoginHelper authLoginHelper = BizAccountServiceApi.INSTANCE.getAuthLoginHelper();
            FragmentActivity fragmentActivity = requireActivity();
            // Every option after the activity at its default.
            authLoginHelper.openAuthPage(fragmentActivity, -1, null, false, false, true, "", "default");
            // Allowing state loss lets the dismiss go through even after the activity has saved
            // its state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle bundle) {
        KickOutDialogBinding inflate = KickOutDialogBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
        this.binding = inflate;
        // The content comes from the binding inflated just above with no parent.
        Dialog dialog = new Dialog(requireActivity(), DialogStyle.RemoveDeviceDialog);
        KickOutDialogBinding kickOutDialogBinding = this.binding;
        if (kickOutDialogBinding != null) {
            dialog.setContentView(kickOutDialogBinding.getRoot());
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
