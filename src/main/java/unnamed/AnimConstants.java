package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The blink dialog's animation curve and its end callback.
 */
public final class AnimConstants {
    public static final TimeInterpolator interpolator = new PathInterpolator(0.42f, 0f, 0.58f, 1f);

    public interface AnimatorEndCallback {
        void onAnimationEnd();
    }
}
