/*
 * Adapts an Animator listener to one Kotlin callback. Only the end event does anything: it invokes
 * the stored function when it is non-null. Cancel, repeat and start are empty.
 */
package unnamed;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndListener implements Animator.AnimatorListener {

    public final Function0<Unit> endCallback;

    public AnimatorEndListener(Function0<Unit> function0) {
        this.endCallback = function0;
    }

    
    /**
     * Empty, but the platform follows onAnimationCancel with onAnimationEnd, so a canceled
     * animation still runs the callback.
     */
    public void onAnimationCancel(@NotNull Animator animator) {

    }

    
    public void onAnimationEnd(@NotNull Animator animator) {
        Function0<Unit> function0 = this.endCallback;
        // A null callback makes the whole listener a no-op.
        if (function0 != null) {
            function0.invoke();
        }
    }

    
    public void onAnimationRepeat(@NotNull Animator animator) {
    }

    
    public void onAnimationStart(@NotNull Animator animator) {
    }
}
