/*
 * Animator listener that runs a single callback when an animation finishes or is cancelled, using
 * a flag shared by the two callbacks so a cancel leads to one run instead of two.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final Function0<Unit> endAction;
    private boolean cancelled;

    public AnimatorEndListener2(Function0<Unit> endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // Cancelling routes into end handling. The framework also calls onAnimationEnd after a
        // cancel, and that following call is skipped.
        onAnimationEnd(animator);
        // Set only after the forwarded end call, so that call still runs endAction and only the
        // framework's later end call finds the flag true.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        if (cancelled) {
            // Clearing the flag consumes it once, so a later natural end of the same animator runs
            // the callback again.
            cancelled = false;
            return;
        }
        endAction.invoke();
    }
}
