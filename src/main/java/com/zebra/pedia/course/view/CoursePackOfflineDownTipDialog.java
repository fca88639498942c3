/*
 * Shows a full-screen dialog fragment that reports itself as not cancelable and offers an open
 * icon and a cancel label. innerCreateDialog inflates the binding and builds the Dialog with the
 * dim theme. afterViewsInflate then sizes the window and binds each view to its own click action,
 * which receives this fragment. Because afterViewsInflate reads binding, it relies on
 * innerCreateDialog having run first. The nullable openCallback and cancelCallback fields are
 * public so callers can assign them.
 */
package com.zebra.pedia.course.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadTipBinding;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseDialogFragment;
import unnamed.DialogWindowUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceStyles;
import kotlin.Unit;
import unnamed.ViewClickBinder;

@StabilityInferred(parameters = 0)
public final class CoursePackOfflineDownTipDialog extends BaseDialogFragment {
    /**
     * Assigned only in innerCreateDialog; it stays unset until that method runs.
     */
    public DialogCoursePackOfflineDownloadTipBinding binding;
    @Nullable
    public Function0<Unit> cancelCallback;
    @Nullable
    public Function0<Unit> openCallback;

    @Override
    public boolean cancelable() {
        // Returning false reports the dialog to the base fragment as not cancelable, so it closes
        // only through its own buttons or code.
        return false;
    }

    @Override
    public int getDialogStyle() {
        // Returns the same theme that innerCreateDialog passes when it builds the Dialog.
        return ResourceStyles.PreOrderNoticeDialog_Theme_Dim70;
    }

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        // configureWindow may return null. The layout changes are then skipped, but the click
        // bindings below are still made.
        Window window = DialogWindowUtil.configureWindow(dialog, false, false);
        if (window != null) {
            // The window is centred; MATCH_PARENT for width and height fills the screen so the dim
            // covers everything.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        ImageView imageView = this.binding.ivOpen;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOpen");
        // Each click action is constructed with this fragment, which lets it reach the fragment's
        // fields such as the two callbacks.
        ViewClickBinder.setOnClick(imageView, new CoursePackOfflineDownTipOpenAction(this));
        TextView textView = this.binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCancel");
        ViewClickBinder.setOnClick(textView, new CoursePackOfflineDownTipCancelAction(this));
    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle bundle) {
        DialogCoursePackOfflineDownloadTipBinding inflate = DialogCoursePackOfflineDownloadTipBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
        this.binding = inflate;
        // The content view is set from the freshly assigned binding root, so the views wired in
        // afterViewsInflate are the ones on screen.
        Dialog dialog = new Dialog(requireActivity(), ResourceStyles.PreOrderNoticeDialog_Theme_Dim70);
        dialog.setContentView(this.binding.getRoot());
        return dialog;
    }
}
