package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the callback once an animation stops, whether it ended or was cancelled.
 */
public final class EndListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    private boolean cancelled;

    public EndListener(Function0<Unit> function) {
        this.callback = function;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // Cancellation is routed to the end handler so the callback also runs on cancel; the end
        // call that the framework makes after a cancel is skipped.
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
        this.callback.invoke();
    }
}
