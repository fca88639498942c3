/*
 * Builds the share dialog content when a controller is attached through setShareFragment, which
 * inflates the binding, wires clicks and sizes the grid. setShareFragment must run before getView,
 * getShareGridView, setItems, setOnClose or refresh, because they all read binding, which throws
 * until it is set. With statusBarTint on, the root gets a translucent scrim and the window's
 * status bar takes the same color; StatusBarState records the old color and flags so onDestroy can
 * put them back. Tapping outside the grid or the cancel action both dismiss the fragment and then
 * run its dismiss listener.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.zebraenglish.zebrashare.databinding.LayoutShareDialogFragmentBinding;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.share.ShareDialogController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareDialogView extends ShareContentPresenter {

    /**
     * Black with alpha 0x80, that is 128 of 255, so about half opaque.
     */
    public static final int SCRIM_COLOR = Color.parseColor("#80000000");
    public LayoutShareDialogFragmentBinding binding;
    public final boolean statusBarTint;
    public final boolean hideBottomButton;
    @NotNull
    public final StatusBarState statusBarState;

    /**
     * Default-argument constructor: bit 1 of i2 forces statusBarTint to true and bit 2 forces
     * hideBottomButton to false, so i2 = 3 yields (true, false) and i2 = 0 keeps the passed
     * values.
     */
    public ShareDialogView(boolean z, boolean z2, int i2) {
        if ((i2 & 1) != 0) {
            z = true;
        }
        z2 = (i2 & 2) != 0 ? false : z2;
        this.statusBarTint = z;
        this.hideBottomButton = z2;
        this.statusBarState = new StatusBarState(this);
    }

    @Override
    @NotNull
    public View getView() {
        LayoutShareDialogFragmentBinding layoutShareDialogFragmentBinding = this.binding;
        if (layoutShareDialogFragmentBinding != null) {
            FrameLayout root = layoutShareDialogFragmentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // This call never returns normally; the throw null below is unreachable and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ShareGridView getShareGridView() {
        LayoutShareDialogFragmentBinding layoutShareDialogFragmentBinding = this.binding;
        if (layoutShareDialogFragmentBinding != null) {
            ShareGridView shareGridView = layoutShareDialogFragmentBinding.shareFragmentShareView;
            Intrinsics.checkNotNullExpressionValue(shareGridView, "binding.shareFragmentShareView");
            return shareGridView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Restores only when tinting is on and setShareFragment actually changed a window, then
        // clears applied so a second onDestroy does nothing.
        if (this.statusBarTint) {
            StatusBarState statusBarState2 = this.statusBarState;
            if (statusBarState2.applied) {
                Window window = statusBarState2.owner.getShareFragment().getWindow();
                if (window != null) {
                    window.setStatusBarColor(statusBarState2.originalStatusBarColor);
                    int i = statusBarState2.originalFlags;
                    // Using the saved flags as both value and mask turns back on every bit that
                    // was set before tinting.
                    window.setFlags(i, i);
                }
                statusBarState2.applied = false;
            }
        }
    }

    @Override
    public void setItems(@NotNull List<? extends List<ShareGroupItem>> list) {
        getShareGridView().buildContent(list);
    }

    @Override
    public void setOnClose(@Nullable Function0<Unit> function0) {
        ShareGridView shareGridView = getShareGridView();
        // post queues the slide-out on the grid's UI thread to run after the current work, handing
        // the close callback to the animator.
        shareGridView.post(() -> ViewPopupAnimator.slideOut(shareGridView, function0));
    }

    @Override
    public void setShareFragment(@NotNull ShareDialogController shareDialogController) {
        this.shareFragment = shareDialogController;
        // The controller is cast to ShareFragment to reach its layout inflater, so any other
        // implementation throws ClassCastException here.
        LayoutShareDialogFragmentBinding inflate = LayoutShareDialogFragmentBinding.inflate(((ShareFragment) shareDialogController).getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(shareFragment.iS\u2026reFragmentLayoutInflater)");
        this.binding = inflate;
        if (this.statusBarTint) {
            inflate.getRoot().setBackgroundColor(SCRIM_COLOR);
            StatusBarState statusBarState2 = this.statusBarState;
            Window window = statusBarState2.owner.getShareFragment().getWindow();
            if (window != null) {
                // applied becomes true only when a window exists, so onDestroy never restores a
                // window that was not changed.
                statusBarState2.applied = true;
                statusBarState2.originalStatusBarColor = window.getStatusBarColor();
                window.setStatusBarColor(SCRIM_COLOR);
                // The flags are saved before addFlags below, so the restore brings back the values
                // from before tinting.
                statusBarState2.originalFlags = window.getAttributes().flags;
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar backgrounds,
                // which setStatusBarColor needs to show.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        // clicks on the grid itself are consumed and do nothing
        getShareGridView().setOnClickListener(view -> {
        });
        // A tap on the root outside the grid dismisses the fragment first and then runs the
        // dismiss listener, if any.
        getView().setOnClickListener(view -> {
            getShareFragment().dismiss();
            Runnable callback = getShareFragment().getOnDismissListener();
            if (callback != null) {
                callback.run();
            }
        });
        ShareGridView shareGridView = getShareGridView();
        // Visibility is set in both branches, so an earlier state of the button is always
        // overwritten.
        if (this.hideBottomButton) {
            TextView textView = shareGridView.getBinding().bottomButton;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.bottomButton");
            ViewUtilsKt.gone(textView);
        } else {
            TextView textView2 = shareGridView.getBinding().bottomButton;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.bottomButton");
            ViewUtilsKt.visible(textView2);
        }
        getShareGridView().setOnClickCancel(() -> {
            getShareFragment().dismiss();
            Runnable dismissAction = getShareFragment().getOnDismissListener();
            if (dismissAction != null) {
                dismissAction.run();
            }
        });
        // On special devices the grid gets a rounded outline that clips its content, a 23 dp
        // bottom margin, half the screen width (540 px on a 1080 px screen) and doubled row
        // margins.
        if (ProductConfigManager.isSpecialDevice()) {
            ShareGridView shareGridView2 = getShareGridView();
            shareGridView2.setOutlineProvider(new RoundedOutlineProvider(20, 1.0f));
            shareGridView2.setClipToOutline(true);
            ViewLayoutUtils.setBottomMargin(shareGridView2, ViewUtils2.dpToPx(23));
            ViewLayoutUtils.setLayoutWidth(shareGridView2, (DimenUtils.getScreenWidth() / 2));
            shareGridView2.setRowMarginMultiplier(2);
        }
    }

    /**
     * Holds what is needed to undo the status bar tint; the color and flags stay -1 until captured
     * and mean something only while applied is true.
     */
    public static final class StatusBarState {
        public boolean applied;
        public final ShareDialogView owner;
        public int originalFlags = -1;
        public int originalStatusBarColor = -1;

        public StatusBarState(@NotNull ShareDialogView shareDialogView) {
            this.owner = shareDialogView;
        }
    }

    /**
     * Plain constructor with no default handling; both flags are taken as given.
     */
    public ShareDialogView(boolean statusBarTint, boolean hideBottomButton) {
        this.statusBarTint = statusBarTint;
        this.hideBottomButton = hideBottomButton;
        this.statusBarState = new StatusBarState(this);
    }

    @Override
    public void refresh() {
        // Replays the popup animation on the grid, so it needs the binding from setShareFragment.
        ViewPopupAnimator.instance.startViewPopupAnimation(getShareGridView());
    }
}
