/*
 * Dialog fragment that shows a QR code image with a title, a description and close and save
 * buttons. Each text comes from the fragment arguments, with a string-resource fallback.
 * innerCreateDialog inflates the view binding and builds the Dialog; afterViewsInflate then
 * configures the window, fills the texts, wires the three buttons and starts loadQrCode.
 * loadQrCode fetches the image with Glide; on a missing url or a load failure it calls showRetry,
 * which hides the image and shows the reload button, and qrLoaded tracks the outcome. Opening logs
 * an exposure event and cancelling logs a close click.
 */
package com.vallenix.android.encyclopedia.wechat;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.vallenix.android.bizencyclopedia.databinding.DialogWechatQrBinding;

import java.util.Objects;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Analytics;
import unnamed.BaseDialogFragment;
import unnamed.DialogWindowUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceStyles;
import unnamed.StringResourceIds11;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 0)
public final class WechatQrDialog extends BaseDialogFragment {
    /**
     * Set true when Glide delivers the image and false whenever showRetry runs, including when the
     * fragment is no longer attached.
     */
    public boolean qrLoaded;
    /**
     * Assigned in innerCreateDialog; every read before that throws an
     * UninitializedPropertyAccessException.
     */
    public DialogWechatQrBinding binding;

    /**
     * Mode used when arg_wechat_qr_mode is absent; only mode 1 switches the title to the retry
     * text.
     */
    public static final int defaultMode = 0;

    /**
     * Static helper for the button-click event. The dialog argument is only null-checked and adds
     * nothing to the event, whose btntype value is btnType.
     */
    public static final void logButtonClick(
            WechatQrDialog dialog,
            final String btnType) {
        Objects.requireNonNull(dialog);
        Analytics.logEvent("/click/PediaHomeWechatPopup/button", new Pair<>("btntype", btnType));
    }

    @Override
    public void afterViewsInflate(@NotNull final Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        // The window may be null; layout settings are then skipped, but texts and click handlers
        // are still set up.
        final Window window = DialogWindowUtil.configureWindow(dialog, true, true);
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout shows,
            // centered at full width with its content's height.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
            window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // Exposure is logged on each afterViewsInflate call, before any text is set.
        Analytics.logEvent("/expose/PediaHomeWechatPopup/enter");
        final DialogWechatQrBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrTitle = binding.tvQrTitle;
        final Bundle arguments = this.getArguments();
        // Missing arguments or a missing key give defaultMode, so the normal title path is used.
        boolean retryMode = arguments != null && arguments.getInt("arg_wechat_qr_mode", WechatQrDialog.defaultMode) == 1;
        final String string;
        if (retryMode) {
            string = this.getString(StringResourceIds11.wechat_qr_retry_title);
        } else {
            final Bundle arguments2 = this.getArguments();
            String arg_wechat_qr_title = arguments2 != null ? arguments2.getString("arg_wechat_qr_title"):null;
            // Null, empty and whitespace-only titles all end as s == null and take the fallback;
            // e.g. for "  " isBlank is true, notBlank is false, s becomes null and
            // wechat_qr_title_fallback is shown.
            boolean notBlank = arg_wechat_qr_title != null ? !StringsKt.isBlank(arg_wechat_qr_title) : true;
            String s = notBlank ? arg_wechat_qr_title : null;
            if (s == null) {
                s = this.getString(StringResourceIds11.wechat_qr_title_fallback);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.wechat_qr_title_fallback)");
            }
            string = s;
        }
        tvQrTitle.setText(string);
        final DialogWechatQrBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrDesc = binding2.tvQrDesc;
        final Bundle arguments3 = this.getArguments();
        String arg_wechat_qr_desc = arguments3 != null ? arguments3.getString("arg_wechat_qr_desc"): null;
        // The description follows the same blank-to-fallback rule as the title: a value of ""
        // shows wechat_qr_desc_fallback.
        boolean descNotBlank = arg_wechat_qr_desc != null ? !StringsKt.isBlank(arg_wechat_qr_desc) : true;
        arg_wechat_qr_desc = descNotBlank ? arg_wechat_qr_desc : null;
        if (arg_wechat_qr_desc == null) {
            arg_wechat_qr_desc = this.getString(StringResourceIds11.wechat_qr_desc_fallback);
        }

        tvQrDesc.setText(arg_wechat_qr_desc);
        final DialogWechatQrBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrClose = binding3.tvQrClose;
        final Bundle arguments4 = this.getArguments();
        // The close and save texts follow the same rule, with wechat_qr_close and
        // wechat_qr_button_fallback as their defaults.
        String arg_wechat_qr_close_text  = arguments4 != null ? arguments4.getString("arg_wechat_qr_close_text"):null;
        boolean closeTextNotBlank = arg_wechat_qr_close_text != null ? !StringsKt.isBlank(arg_wechat_qr_close_text) : true;
        arg_wechat_qr_close_text = closeTextNotBlank ? arg_wechat_qr_close_text : null;
        if (arg_wechat_qr_close_text == null) {
            arg_wechat_qr_close_text = this.getString(StringResourceIds11.wechat_qr_close);
        }

        tvQrClose.setText(arg_wechat_qr_close_text);
        final DialogWechatQrBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrSave = binding4.tvQrSave;
        final Bundle arguments5 = this.getArguments();
        String  arg_wechat_qr_save_text  = arguments5 != null ? arguments5.getString("arg_wechat_qr_save_text"):null;
        boolean saveTextNotBlank = arg_wechat_qr_save_text != null ? !StringsKt.isBlank(arg_wechat_qr_save_text) : true;
        arg_wechat_qr_save_text = saveTextNotBlank ? arg_wechat_qr_save_text : null;
        if (arg_wechat_qr_save_text == null) {
            arg_wechat_qr_save_text = this.getString(StringResourceIds11.wechat_qr_button_fallback);
        }

        tvQrSave.setText(arg_wechat_qr_save_text);
        final DialogWechatQrBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrClose2 = binding5.tvQrClose;
        Intrinsics.checkNotNullExpressionValue(tvQrClose2, "binding.tvQrClose");
        // The click handlers live in separate classes that receive this dialog. They are bound
        // before loadQrCode, so the reload button already has its handler if the first attempt
        // fails at once.
        ViewClickBinder.bindClick(tvQrClose2, new WechatQrDialogInitView5(this));
        final DialogWechatQrBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrSave2 = binding6.tvQrSave;
        Intrinsics.checkNotNullExpressionValue(tvQrSave2, "binding.tvQrSave");
        ViewClickBinder.bindClick(tvQrSave2, new WechatQrDialogInitView6(this));
        final DialogWechatQrBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrReload = binding7.tvQrReload;
        Intrinsics.checkNotNullExpressionValue(tvQrReload, "binding.tvQrReload");
        ViewClickBinder.bindClick(tvQrReload, new WechatQrDialogInitView7(this));
        // Loading starts only after every text and click handler is in place.
        this.loadQrCode();
    }

    // Loads the QR image; without a url or on failure the reload button is shown instead.
    public final void loadQrCode() {
        final Bundle arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("arg_wechat_qr_url");
        } else {
            string = null;
        }

        // A blank url is treated like a missing one: s becomes null and showRetry runs at once,
        // without any request.
        boolean notBlank = string != null ? !StringsKt.isBlank(string) : true;
        final String s = notBlank ? string : null;
        final DialogWechatQrBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrReload = binding.tvQrReload;
        Intrinsics.checkNotNullExpressionValue(tvQrReload, "binding.tvQrReload");
        // Reload is hidden at the start of each attempt. After an earlier failure the image is
        // also gone, so nothing shows until Glide answers.
        tvQrReload.setVisibility(View.GONE);
        if (s == null) {
            this.showRetry();
        } else {
            Glide.with(this)
                    .load(s)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NotNull Target<Drawable> target, boolean isFirstResource) {
                            WechatQrDialog.this.showRetry();
                            // Returning false lets Glide carry on with its default failure
                            // handling on the target after the retry UI is shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NotNull Drawable resource, @NotNull Object model, Target<Drawable> target, @NotNull DataSource dataSource, boolean isFirstResource) {
                            // On success the image view is made visible again, since showRetry may
                            // have hidden it.
                            WechatQrDialog.this.qrLoaded = true;
                            DialogWechatQrBinding binding = WechatQrDialog.this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final View ivQrCode = binding.ivQrCode;
                            Intrinsics.checkNotNullExpressionValue(ivQrCode, "binding.ivQrCode");
                            ivQrCode.setVisibility(View.VISIBLE);
                            // false lets Glide set the drawable into ivQrCode itself.
                            return false;
                        }
                    })
                    .into(binding.ivQrCode);
        }
    }

    public final void showRetry() {
        this.qrLoaded = false;
        // Returns before touching any view when the fragment is not attached; qrLoaded has already
        // been reset.
        if (!this.isAdded()) {
            return;
        }
        final DialogWechatQrBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View ivQrCode = binding.ivQrCode;
        Intrinsics.checkNotNullExpressionValue(ivQrCode, "binding.ivQrCode");
        ivQrCode.setVisibility(View.GONE);
        final DialogWechatQrBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears any previously shown image so an old QR code does not remain.
        binding2.ivQrCode.setImageDrawable((Drawable) null);
        final DialogWechatQrBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView tvQrReload = binding3.tvQrReload;
        Intrinsics.checkNotNullExpressionValue(tvQrReload, "binding.tvQrReload");
        tvQrReload.setVisibility(View.VISIBLE);
    }

    /**
     * Same theme as the Dialog built in innerCreateDialog.
     */
    @Override
    public int getDialogStyle() {
        return ResourceStyles.WechatQrDialog_Theme_Dim70;
    }

    @NotNull
    @Override
    public Dialog innerCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the root becomes the dialog's content view.
        final DialogWechatQrBinding binding = DialogWechatQrBinding.inflate(this.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, null, false)");
        this.binding = binding;
        // requireActivity throws if the fragment is not attached.
        final Dialog dialog = new Dialog(requireActivity(), ResourceStyles.WechatQrDialog_Theme_Dim70);
        final DialogWechatQrBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialog.setContentView(binding2.getRoot());
        return dialog;
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // Cancelling logs the same event path as logButtonClick, with btntype close.
        Analytics.logEvent("/click/PediaHomeWechatPopup/button", new Pair<>("btntype", "close"));
    }

    @Override
    public boolean cancelable() {
        return true;
    }
}
