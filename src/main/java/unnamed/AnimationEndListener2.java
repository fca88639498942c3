/*
 * Runs the onEnd callback when an animation finishes, whether it ends normally or is cancelled. A
 * cancel runs the end path directly and then raises a flag, so the end callback that follows
 * consumes the flag instead of running onEnd a second time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 动画结束监听器，确保无论动画正常结束还是取消，都会执行回调
 */
public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final Function0<kotlin.Unit> onEnd;
    private boolean cancelled;
    
    public AnimationEndListener2(final Function0<kotlin.Unit> onEnd) {
        super();
        this.onEnd = onEnd;
    }
    
    @Override
    public void onAnimationCancel(@NotNull final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationCancel(animation);
        // The Animator framework normally calls onAnimationEnd after a cancel as well; that
        // following call is skipped.
        this.onAnimationEnd(animation);
        // Set only after the direct call above; setting it first would make that call return
        // early, and a cancel would then never run onEnd.
        cancelled = true;
    }
    
    @Override
    public void onAnimationEnd(@NotNull final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        if (cancelled) {
            // Cleared so that the next normal end runs onEnd again.
            cancelled = false;
            return;
        }
        this.onEnd.invoke();
    }
}
