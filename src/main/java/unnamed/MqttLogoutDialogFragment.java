/*
 * Non-cancelable logout notice dialog. innerCreateDialog inflates the view binding, stores it, and
 * makes its root the content of a Dialog built with the MqttLogoutDialog style. afterViewsInflate
 * needs that stored binding. It sizes and centres the window, makes the confirm button dismiss the
 * dialog, and sends an exposure analytics event.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.home.databinding.MqttLogoutDialogBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MqttLogoutDialogFragment extends BaseHomeDialogFragment {
    public static final int $stable = 0;
    public MqttLogoutDialogBinding binding;

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle savedInstanceState) {
        MqttLogoutDialogBinding inflated = MqttLogoutDialogBinding.inflate(this.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, null, false)");
        this.binding = inflated;
        Activity activity = this.requireActivity();
        Dialog dialog = new Dialog(activity, StyleIds.MqttLogoutDialog);
        MqttLogoutDialogBinding currentBinding = this.binding;
        // This follows Kotlin lateinit access: a null binding throws
        // UninitializedPropertyAccessException.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        dialog.setContentView(currentBinding.getRoot());
        return dialog;
    }

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        Window window = DialogWindowUtil.configureWindow(dialog, false, true);
        // If the helper returns no window, the width and gravity settings are skipped.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed width of 280 dp; Gravity.CENTER centres the dialog.
            lp.width = ViewUtils.dpToPx(280);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }

        MqttLogoutDialogBinding currentBinding = binding;
        // Calling this before innerCreateDialog has stored a binding throws
        // UninitializedPropertyAccessException.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.confirm.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button closes the dialog; cancelable() returns false.
                MqttLogoutDialogFragment.this.dismiss();
            }
        }));
        // The event is sent on every afterViewsInflate call, with scene_type "2" and quit_type "1"
        // given as string pairs.
        Analytics.trackEvent("/expose/AbnormalAccountPopup/enter", new Pair<>("scene_type", "2"), new Pair<>("quit_type", "1"));
    }

    @Override
    public boolean cancelable() {
        return false;
    }
}
