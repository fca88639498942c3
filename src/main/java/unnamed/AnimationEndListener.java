/*
 * Runs a stored callback when an animation ends and ignores the cancel, repeat and start events;
 * Animator may also report an end after a cancel.
 */
package unnamed;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function0 endAction;

    public AnimationEndListener(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        // Any exception thrown by the callback propagates to whoever dispatched the animation end.
        this.endAction.invoke();
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
    }
}
