/*
 * When the animation it listens to ends, clears the view's overflow flag, marks the view as in its
 * second stage with both progress fields set to the start value, and starts a new ValueAnimator
 * from 1 to 0. That animator drives the second stage through MedalUpdateListener and
 * MedalAnimatorListener and is stored on the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zebra.pedia.course.view.ThemeMedalProgressView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class MedalAnimEndListener extends AnimatorListenerAdapter {
    public final ThemeMedalProgressView field;
    public final float startProgress;

    public MedalAnimEndListener(ThemeMedalProgressView field, float startStageProgress) {
        this.field = field;
        this.startProgress = startStageProgress;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.field.isOverflowing = false;
        this.field.isSecondStage = true;
        this.field.stageProgress = this.startProgress;
        this.field.progress = this.startProgress;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        // Negative durations are clamped to 0, because ValueAnimator.setDuration throws
        // IllegalArgumentException for a negative value.
        animator.setDuration(RangesKt.coerceAtLeast(this.field.secondStageDurationMs, 0L));
        animator.setInterpolator(this.field.interpolator);
        animator.addUpdateListener(new MedalUpdateListener(this.field, this.startProgress));
        animator.addListener(new MedalAnimatorListener(this.field));
        animator.start();
        this.field.secondStageAnimator = animator;
    }
}
