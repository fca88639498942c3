/*
 * Puts a ConsecutiveLearningView item back into its resting state when its animation ends or is
 * cancelled. Both callbacks reset the same things: text visible and unshifted, the animated text
 * hidden, the icon reloaded at full alpha and scale. Both also remove the flying icon and clear
 * the view's animator set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import com.zebra.pedia.course.view.ConsecutiveLearningView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConsecutiveItemAnimListener extends AnimatorListenerAdapter {
    /**
     * The day and icon resource are captured when the listener is created and applied by whichever
     * callback fires.
     */
    public final int $day;
    public final int $iconRes;
    public final ConsecutiveLearningView this$0;

    public ConsecutiveItemAnimListener(ConsecutiveLearningView view, int day, int iconRes) {
        this.this$0 = view;
        this.$day = day;
        this.$iconRes = iconRes;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // On cancel the day is shown with the 天 suffix, for example 3 becomes "3天"; on end it is
        // shown as the bare number.
        this.this$0.getBinding().tvItemname.setText(this.$day + "天");
        this.this$0.getBinding().tvItemname.setAlpha(1.0f);
        this.this$0.getBinding().tvItemname.setTranslationY(0.0f);
        // The overlay text used during the animation is hidden and moved back, so only tvItemname
        // stays visible.
        this.this$0.getBinding().tvItemnameAnim.setAlpha(0.0f);
        this.this$0.getBinding().tvItemnameAnim.setTranslationY(0.0f);
        ImageView imageView = this.this$0.getBinding().ivIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivIcon");
        // The icon is reloaded from iconRes, so it shows the final resource whatever the animation
        // left in it.
        ImageLoadUtils.loadResource(imageView, this.$iconRes);
        this.this$0.getBinding().ivIcon.setAlpha(1.0f);
        this.this$0.getBinding().ivIcon.setScaleX(1.0f);
        this.this$0.getBinding().ivIcon.setScaleY(1.0f);
        this.this$0.removeFlyIcon();
        this.this$0.setAnimatorSet(null);
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Unlike onAnimationCancel, this shows the day without a suffix, for example "3".
        this.this$0.getBinding().tvItemname.setText(String.valueOf(this.$day));
        this.this$0.getBinding().tvItemname.setAlpha(1.0f);
        this.this$0.getBinding().tvItemname.setTranslationY(0.0f);
        this.this$0.getBinding().tvItemnameAnim.setAlpha(0.0f);
        this.this$0.getBinding().tvItemnameAnim.setTranslationY(0.0f);
        ImageView imageView = this.this$0.getBinding().ivIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivIcon");
        ImageLoadUtils.loadResource(imageView, this.$iconRes);
        this.this$0.getBinding().ivIcon.setAlpha(1.0f);
        this.this$0.getBinding().ivIcon.setScaleX(1.0f);
        this.this$0.getBinding().ivIcon.setScaleY(1.0f);
        this.this$0.removeFlyIcon();
        this.this$0.setAnimatorSet(null);
    }
}
