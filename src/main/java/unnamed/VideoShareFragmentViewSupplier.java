/*
 * Builds and drives the content view of a video share dialog. setShareFragment inflates the
 * binding and must run before any other member, because each of them throws
 * UninitializedPropertyAccessException while binding is unset. setItems fills the share grid and
 * wires dismissal to outside taps and to cancel. refresh plays the popup animation on the share
 * wrap, and setOnClose slides the wrap out and hands over onClose. The two constructor flags
 * choose a colored root background and whether the first-share background shows.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.zebraenglish.zebrashare.databinding.LayoutShareVideoDialogFragmentBinding;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.share.ShareDialogController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoShareFragmentViewSupplier extends ShareContentPresenter {
   public LayoutShareVideoDialogFragmentBinding binding;
   public final boolean dimBackground;
   /**
    * This flag is public and mutable, so a change between setItems calls affects the next call.
    */
   public boolean firstShareBgVisible;

   public VideoShareFragmentViewSupplier(boolean dimBackground, boolean firstShareBgVisible) {
      this.dimBackground = dimBackground;
      this.firstShareBgVisible = firstShareBgVisible;
   }

   @Override
   public void setShareFragment(@NotNull ShareDialogController shareFragment) {
      this.shareFragment = shareFragment;
      // The controller must be a ShareFragment, whose layout inflater builds the binding; any
      // other implementation throws ClassCastException here.
      LayoutShareVideoDialogFragmentBinding inflated = LayoutShareVideoDialogFragmentBinding.inflate(((ShareFragment)shareFragment).getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(shareFragment.iS…reFragmentLayoutInflater)");
      this.binding = inflated;
      if (this.dimBackground) {
         // Only when dimBackground is set does the root get a fixed color parsed from a hex
         // string.
         inflated.getRoot().setBackgroundColor(Color.parseColor("#66000000"));
      }

      // Special devices get a rounded, clipped grid with twice the row margin, and a share wrap
      // with a 23 dp bottom margin at half the screen width; a 1080-pixel-wide screen gives 540.
      if (ProductConfigManager.isSpecialDevice()) {
         LayoutShareVideoDialogFragmentBinding binding = this.binding;
         // binding was just assigned from a value checked as non-null, so this branch is not taken
         // here.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ShareGridView shareView = binding.shareFragmentShareView;
         // Clipping to the outline makes the grid's children follow its rounded corners.
         shareView.setOutlineProvider(new RoundedOutlineProvider(20, 1.0F));
         shareView.setClipToOutline(true);
         shareView.setRowMarginMultiplier(2);
         LayoutShareVideoDialogFragmentBinding wrapBinding = this.binding;
         if (wrapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LinearLayout shareVideoWrap = wrapBinding.shareVideoWrap;
         Intrinsics.checkNotNullExpressionValue(shareVideoWrap, "attachShareFragment$lambda$1");
         ViewLayoutUtils.setBottomMargin(shareVideoWrap, ViewUtils2.dpToPx(23));
         ViewLayoutUtils.setLayoutWidth(shareVideoWrap, DimenUtils.getScreenWidth() / 2);
      }

   }

   @Override
   @NotNull
   public View getView() {
      LayoutShareVideoDialogFragmentBinding binding = this.binding;
      if (binding != null) {
         FrameLayout root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         return root;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void setItems(@NotNull List<? extends List<ShareGroupItem>> items) {
      // The first-share background is shown (VISIBLE) or removed (GONE) on every call, not
      // only the first.
      if (this.firstShareBgVisible) {
         LayoutShareVideoDialogFragmentBinding binding = this.binding;
         if (binding != null) {
            binding.videoFirstShareBg.setVisibility(View.VISIBLE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         LayoutShareVideoDialogFragmentBinding binding = this.binding;
         if (binding != null) {
            binding.videoFirstShareBg.setVisibility(View.GONE);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

      this.getShareView().buildContent(items);
      // Consume clicks on the grid itself so they do nothing
      this.getShareView().setOnClickListener(view -> {
      });
      // Taps on the root outside the grid dismiss the dialog. The grid's own listener above
      // consumes grid taps so they never reach the root.
      this.getView().setOnClickListener(view -> {
         this.getShareFragment().dismiss();
         // After dismissing, this runs the fragment's dismiss runnable by hand if one is set; the
         // cancel action below does the same.
         Runnable runnable = this.getShareFragment().getOnDismissListener();
         if (runnable != null) {
            runnable.run();
         }
      });
      this.getShareView().setOnClickCancel(() -> {
         this.getShareFragment().dismiss();
         Runnable dismissAction = this.getShareFragment().getOnDismissListener();
         if (dismissAction != null) {
            dismissAction.run();
         }
      });
   }

   @Override
   public void setOnClose(@Nullable Function0<Unit> onClose) {
      LayoutShareVideoDialogFragmentBinding binding = this.binding;
      if (binding != null) {
         LinearLayout shareVideoWrap = binding.shareVideoWrap;
         Intrinsics.checkNotNullExpressionValue(shareVideoWrap, "binding.shareVideoWrap");
         // post defers the slide-out until after the current work in the wrap view's message
         // queue; slideOut receives onClose, which may be null.
         shareVideoWrap.post(() -> ViewPopupAnimator.slideOut(shareVideoWrap, onClose));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void refresh() {
      ViewPopupAnimator animator = ViewPopupAnimator.instance;
      LayoutShareVideoDialogFragmentBinding binding = this.binding;
      if (binding != null) {
         LinearLayout shareVideoWrap = binding.shareVideoWrap;
         Intrinsics.checkNotNullExpressionValue(shareVideoWrap, "binding.shareVideoWrap");
         // Each refresh restarts the popup animation on the share wrap.
         animator.startViewPopupAnimation(shareVideoWrap);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Throws UninitializedPropertyAccessException until setShareFragment has run.
    */
   public final ShareGridView getShareView() {
      LayoutShareVideoDialogFragmentBinding binding = this.binding;
      if (binding != null) {
         ShareGridView shareView = binding.shareFragmentShareView;
         Intrinsics.checkNotNullExpressionValue(shareView, "binding.shareFragmentShareView");
         return shareView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
