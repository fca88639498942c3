/*
 * Runs a callback once when an animation ends, and also once when it is cancelled.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SlideInAnimationListener extends AnimatorListenerAdapter
{
    public final Function0<Unit> onEnd;
    private boolean cancelled;
    
    public SlideInAnimationListener(final Function0<Unit> onEnd) {
        this.onEnd = onEnd;
    }
    
    @Override
    public void onAnimationCancel(@NotNull final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationCancel(animator);
        // The end handler runs before the flag is set, so onEnd fires here; the flag then swallows
        // the onAnimationEnd call that Android delivers after a cancel. Setting the flag first
        // would skip onEnd altogether.
        this.onAnimationEnd(animator);
        cancelled = true;
    }
    
    @Override
    public void onAnimationEnd(@NotNull final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        if (cancelled) {
            cancelled = false;
            return;
        }
        this.onEnd.invoke();
    }
}
