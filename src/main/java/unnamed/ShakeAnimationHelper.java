/*
 * Rotates a view through a 3600 ms sequence. It eases to 0° over 1000 ms, then shakes over 700 ms
 * with swings of 8, 5 and 2 degrees to alternating sides. It then holds 0° for 1200 ms and repeats
 * the same shake once. A single shared instance serves every caller.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShakeAnimationHelper {

    @NotNull
    public static final ShakeAnimationHelper instance = new ShakeAnimationHelper();

    /**
     * Each call starts a new set without cancelling an earlier one, so overlapping calls both
     * drive the rotation.
     */
    public final void startShakeAnimation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // 创建抖动动画的 AnimatorSet
        AnimatorSet animatorSet = new AnimatorSet();

        // 第一段：停顿
        ObjectAnimator shakeAnimator1 = ObjectAnimator.ofFloat(view, View.ROTATION, 0f);
        // With one value, the animator starts from the view's current rotation, so a tilted view
        // turns back to 0 during this pause.
        shakeAnimator1.setDuration(1000);

        // 第二段抖动动画
        ObjectAnimator shakeAnimator2 = ObjectAnimator.ofFloat(view, View.ROTATION, 8f, -8f, 5f, -5f, 2f, -2f, 0f);
        // Seven keyframes split the 700 ms into six equal fractions, about 117 ms each before
        // interpolation.
        shakeAnimator2.setDuration(700);

        // 第三段：停顿
        ObjectAnimator shakeAnimator3 = ObjectAnimator.ofFloat(view, View.ROTATION, 0f);
        shakeAnimator3.setDuration(1200);

        // 第四段抖动动画
        ObjectAnimator shakeAnimator4 = ObjectAnimator.ofFloat(view, View.ROTATION, 8f, -8f, 5f, -5f, 2f, -2f, 0f);
        shakeAnimator4.setDuration(700);

        // 添加动画到 AnimatorSet
        animatorSet.playSequentially(shakeAnimator1, shakeAnimator2, shakeAnimator3, shakeAnimator4);

        // 启动抖动动画
        animatorSet.start();
    }
}
