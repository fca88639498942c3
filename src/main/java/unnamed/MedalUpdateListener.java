package unnamed;

import android.animation.ValueAnimator;

import com.zebra.pedia.course.view.ThemeMedalProgressView;

/**
 * Second stage of a progress increase: the animated value (1 to 0) is the blend of the
 * incremental colour from C back towards B, at the reached progress.
 */
public final class MedalUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThemeMedalProgressView view;
    public final float progress;

    public MedalUpdateListener(ThemeMedalProgressView view, float progress) {
        this.view = view;
        this.progress = progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.blendFraction = (Float) animation.getAnimatedValue();
        view.progress = progress;
        view.invalidate();
    }
}
