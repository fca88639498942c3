package unnamed;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Runs one action when an animation ends, whether it finishes or is cancelled.
 */
public final class EndActionListener extends AnimatorListenerAdapter {
    public final Function0<Unit> onEndAction;
    private boolean cancelled;

    public EndActionListener(Function0<Unit> function0) {
        this.onEndAction = function0;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // Treats cancel as an end, so the action also runs on cancel; the end call that the
        // framework makes after a cancel is skipped.
        onAnimationEnd(animator);
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        if (cancelled) {
            cancelled = false;
            return;
        }
        this.onEndAction.invoke();
    }
}
