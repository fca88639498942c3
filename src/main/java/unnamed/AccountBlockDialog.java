/*
 * Shows a popup for a blocked account, built from an AccountBlockConfig passed in the fragment
 * arguments. innerCreateDialog inflates the view binding, stores it in the binding field and makes
 * its root the dialog content. afterViewsInflate then reads that field, so innerCreateDialog has
 * to run first. With a config, it sizes the window, fills in the title, description and button
 * text, wires both buttons and tracks an exposure event. Without one, it logs and dismisses
 * itself.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.vallenix.android.zebraenglish.account.biz.databinding.DialogAccountBlockBinding;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.android.login.block.AccountBlockConfig;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountBlockDialog
extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in innerCreateDialog. Every read below checks it again and throws Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public DialogAccountBlockBinding binding;

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        // Throws at once on a null dialog, before the superclass sees it.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The caller must put the config under the key "config". Null arguments or a missing
            // entry both fall through to the log-and-dismiss branch at the end.
            AccountBlockConfig accountBlockConfig = (AccountBlockConfig) arguments.getParcelable("config");
            if (accountBlockConfig != null) {
                // Width is fixed at 280 dp and Gravity.CENTER centers the dialog both ways.
                Window window = DialogWindowUtil.configureWindow(dialog, false, true);
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = ViewUtils2.dpToPx(280);
                    layoutParams.gravity = Gravity.CENTER;
                    window.setAttributes(layoutParams);
                }
                DialogAccountBlockBinding dialogAccountBlockBinding = this.binding;
                if (dialogAccountBlockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogAccountBlockBinding.title.setText(accountBlockConfig.getTitle());
                dialogAccountBlockBinding = this.binding;
                if (dialogAccountBlockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogAccountBlockBinding.desc.setText(accountBlockConfig.getDesc());
                dialogAccountBlockBinding = this.binding;
                if (dialogAccountBlockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogAccountBlockBinding.agree.setText(accountBlockConfig.getButtonDesc());
                dialogAccountBlockBinding = this.binding;
                if (dialogAccountBlockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener keeps the config read here, so it opens the URL captured at setup.
                // It then dismisses the dialog and logs the click with scene_type 1 and quit_type
                // 3.
                dialogAccountBlockBinding.agree.setOnClickListener(view -> {
                    ZebraActivityRouter.INSTANCE.routeSameUrl(accountBlockConfig.getUrl(), OpenFromParams.INNER_CALL);
                    dismiss();
                    Analytics.logEvent("/click/AbnormalAccountPopup/service", new Pair<>("scene_type", "1"), new Pair<>("quit_type", "3"));
                });
                dialogAccountBlockBinding = this.binding;
                if (dialogAccountBlockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Dismisses without logging any event, unlike the agree button.
                dialogAccountBlockBinding.close.setOnClickListener(view -> dismiss());
                // Sent on each afterViewsInflate call that has a config, with the same scene_type
                // and quit_type values as the agree click.
                Analytics.track("/expose/AbnormalAccountPopup/enter", new Pair<>("scene_type", "1"), new Pair<>("quit_type", "3"));
                return;
            }
        }
        // Reached when arguments or config is null. No views are filled and no analytics event is
        // sent.
        Logger4.tag("AccountBlockDialog").d("config is null, dismiss directly");
        this.dismiss();
    }

    @Override
    public boolean cancelable() {
        // Returns false. In this class the dialog is dismissed only by the two button handlers and
        // the missing-config branch.
        return false;
    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle bundle) {
        // Inflated with no parent and not attached, so the root can be set as the dialog content
        // below.
        DialogAccountBlockBinding dialogAccountBlockBinding = DialogAccountBlockBinding.inflate(this.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(dialogAccountBlockBinding, "inflate(layoutInflater, null, false)");
        this.binding = dialogAccountBlockBinding;
        // Uses the LoginProtocolDialog style. The 280 dp width and centering are applied later, in
        // afterViewsInflate.
        Dialog dialog = new Dialog(this.requireActivity(), R.style.LoginProtocolDialog);
        dialogAccountBlockBinding = this.binding;
        if (dialogAccountBlockBinding != null) {
            dialog.setContentView(dialogAccountBlockBinding.getRoot());
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
