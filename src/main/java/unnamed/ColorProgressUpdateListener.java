package unnamed;

import android.animation.ValueAnimator;

import com.zebra.pedia.course.view.ProgressiveColorImageView;

/**
 * Drives the medal image's colour sweep: each frame's value (0 to 1) becomes the coloured share
 * of the middle band. The second argument is the step kept from the lambda it came from.
 */
public final class ColorProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressiveColorImageView view;
    public final int step;

    public ColorProgressUpdateListener(ProgressiveColorImageView view, int step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animationProgress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
