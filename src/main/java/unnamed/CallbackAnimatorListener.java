/*
 * Forwards only the end of an animation, while start, repeat and cancel keep
 * AnimatorListenerAdapter's empty methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hands an animator's end to an AnimConstants.AnimatorEndCallback.
 */
public class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final AnimConstants.AnimatorEndCallback callback;

    public CallbackAnimatorListener(AnimConstants.AnimatorEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd();
    }
}
