/*
 * Animator listener that finishes hiding a SwipeNotification when its animation ends. On end it
 * logs, makes the view gone, stops the notification's timer and clears that field. The cancel,
 * repeat and start callbacks only check their argument.
 */
package unnamed;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import com.zebra.android.ui.SwipeNotification;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    public final SwipeNotification notification;

    public HideAnimatorListener(SwipeNotification swipeNotification) {
        this.notification = swipeNotification;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(@NotNull Animator animator) {
        // Nothing happens on cancel; platform animators call onAnimationEnd after
        // onAnimationCancel, so the hide still completes there.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Logged at error level under the tag "SwipeNotification" every time the animation ends.
        Log.e("SwipeNotification", "hide onEnd");
        SwipeNotification notification = this.notification;
        // GONE, so the view takes no layout space.
        notification.setVisibility(View.GONE);
        TickTimer timer = notification.timer;
        if (timer != null) {
            timer.stop();
        }
        // The field is cleared after the timer is stopped, so code reading it afterwards finds
        // null rather than a stopped timer.
        notification.timer = null;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
