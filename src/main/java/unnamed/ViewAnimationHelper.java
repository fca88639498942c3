/*
 * Slides a view back to translationX 0 and fades it to full alpha over 400 ms, then runs onEnd at
 * most once.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewAnimationHelper {

    public static final void animateInAndRun(@NotNull View view, @NotNull final Function0<Unit> onEnd) {
        view.animate().translationX(0.0f).alpha(1.0f).setDuration(400L).setListener(new AnimatorListenerAdapter() {
            // Set on the first end callback, so a later end callback for the same animation does
            // not run onEnd again.
            private boolean ended;

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationCancel(animation);
                // A cancel is treated as an end, so onEnd still runs when the animation is
                // interrupted. The ended flag stops the end callback that follows the cancel from
                // running it a second time.
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                if (ended) {
                    return;
                }
                ended = true;
                onEnd.invoke();
            }
        }).start();
    }
}
