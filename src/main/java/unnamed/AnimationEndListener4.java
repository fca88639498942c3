/*
 * Adapts a Kotlin function into an AnimatorListenerAdapter that runs the function only when an
 * animation ends, passing it the Animator that ended.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener4 extends AnimatorListenerAdapter {
    @NotNull
    public final Function1<Animator, Unit> onEnd;

    public AnimationEndListener4(@NotNull Function1<? super Animator, Unit> function1) {
        // The unchecked cast narrows the accepted super-Animator function type so it can be stored
        // and invoked as Function1<Animator, Unit>.
        this.onEnd = (Function1<Animator, Unit>) function1;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.onEnd.invoke(animator);
    }
}
