/*
 * Animator listener for a SwipeNotification that starts the notification's timer once an animation
 * ends; the start, repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.util.Log;

import com.zebra.android.ui.SwipeNotification;

import org.jetbrains.annotations.NotNull;

public final class SwipeNotificationAnimationListener implements Animator.AnimatorListener {

    public final SwipeNotification swipeNotification;

    public SwipeNotificationAnimationListener(SwipeNotification swipeNotification) {
        this.swipeNotification = swipeNotification;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        TickTimer displayTimer;
        Log.e("SwipeNotification", "start onEnd");
        // The timer is read when the animation ends, not at construction, so a timer assigned
        // during the animation is used; if none is set, nothing starts.
        displayTimer = this.swipeNotification.timer;
        if (displayTimer != null) {
            displayTimer.start();
        }
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
    }
}
