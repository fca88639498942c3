/*
 * When an animation ends, puts a ThemeMedalProgressView back into its first stage with no blending
 * and asks it to redraw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zebra.pedia.course.view.ThemeMedalProgressView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MedalAnimatorListener extends AnimatorListenerAdapter {
    public final ThemeMedalProgressView view;

    public MedalAnimatorListener(ThemeMedalProgressView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Both fields are reset before invalidate, so the next draw sees the end state. Without
        // invalidate, the view would keep its last drawn frame until something else redraws it.
        view.isSecondStage = false;
        view.blendFraction = 0.0f;
        view.invalidate();
    }
}
