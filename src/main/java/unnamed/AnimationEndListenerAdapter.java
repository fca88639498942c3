/*
 * Adapts a Kotlin lambda to Animation.AnimationListener. Only onAnimationEnd calls the lambda,
 * passing the finished animation, while start and repeat just reject a null argument.
 */
package unnamed;

import kotlin.Unit;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListenerAdapter implements Animation.AnimationListener {

    public final Function1<Animation, Unit> listener;

    public AnimationEndListenerAdapter(@NotNull Function1<? super Animation, Unit> function1) {
        // The widening cast is sound because a function that accepts any supertype of Animation
        // also accepts an Animation.
        this.listener = (Function1<Animation, Unit>) function1;
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.listener.invoke(animation);
    }

    @Override
    public void onAnimationRepeat(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(@NotNull Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
