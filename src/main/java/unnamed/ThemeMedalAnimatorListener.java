/*
 * Animation listener for the theme medal layout. Ending the animation runs the supplied finish
 * callback, and cancelling it restores the root container to full opacity.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vallenix.android.bizencyclopedia.databinding.LayoutThemeMedalViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThemeMedalAnimatorListener extends AnimatorListenerAdapter {

    public final LayoutThemeMedalViewBinding binding;

    public final Function0<Unit> onFinished;

    public ThemeMedalAnimatorListener(Function0<Unit> function0, LayoutThemeMedalViewBinding layoutThemeMedalViewBinding) {
        this.onFinished = function0;
        this.binding = layoutThemeMedalViewBinding;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Cancel only resets alpha and does not call onFinished itself. Android's Animator calls
        // onAnimationEnd after a cancel, and that is where the callback runs.
        this.binding.rootContainer.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.onFinished.invoke();
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
