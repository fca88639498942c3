/*
 * Animator listener that acts once an animation on a PediaAiVideoFragment ends: it shows the close
 * and full-screen buttons and gives the content area its half-screen background. Start, cancel and
 * repeat only null-check their argument. Android animators call onAnimationEnd after
 * onAnimationCancel, so a cancelled animation still applies these changes.
 */
package unnamed;

import android.animation.Animator;
import android.widget.ImageView;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PediaAiVideoAnimationListener implements Animator.AnimatorListener {
    public final PediaAiVideoFragment fragment;

    public PediaAiVideoAnimationListener(PediaAiVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Each binding view is fetched afresh through getBinding and null-checked before it is
        // made visible.
        ImageView ivClose = fragment.getBinding().ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "binding.ivClose");
        ViewUtilsKt.visible(ivClose);
        ImageView ivFullScreen = fragment.getBinding().ivFullScreen;
        Intrinsics.checkNotNullExpressionValue(ivFullScreen, "binding.ivFullScreen");
        ViewUtilsKt.visible(ivFullScreen);
        // A special device gets the HD background, and every other device gets the phone
        // background.
        int background = ProductConfigManager.isSpecialDevice() ? DrawableResources.bg_pedia_ai_video_half_screen_hd : DrawableResources.bg_pedia_ai_video_half_screen_phone;
        fragment.getBinding().clContent.setBackgroundResource(background);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
