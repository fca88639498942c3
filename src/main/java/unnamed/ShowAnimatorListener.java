package unnamed;

import android.animation.Animator;

import com.zebra.android.ui.SwipeNotification;

import org.jetbrains.annotations.NotNull;

/**
 * Starts a swipe notification's idle timer once its show animation ends; the fifth tick without a
 * touch hides the notification again.
 */
public final class ShowAnimatorListener implements Animator.AnimatorListener {
    public final SwipeNotification notification;

    public ShowAnimatorListener(SwipeNotification swipeNotification) {
        this.notification = swipeNotification;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        TickTimer timer = notification.timer;
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
    }
}
