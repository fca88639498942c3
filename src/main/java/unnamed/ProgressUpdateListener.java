/*
 * Drives a ThemeMedalProgressView from a float ValueAnimator: each frame writes the animated value
 * into both progress and stageProgress, then requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.zebra.pedia.course.view.ThemeMedalProgressView;

/**
 * Plain progress animation (a decrease): each frame's value becomes the bar's progress.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThemeMedalProgressView view;

    public ProgressUpdateListener(ThemeMedalProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built with float values; an int animator would fail here
        // with ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        view.progress = value;
        view.stageProgress = value;
        view.invalidate();
    }
}
