package unnamed;

import android.animation.ValueAnimator;

import com.zebra.pedia.course.view.ThemeMedalProgressView;

/**
 * First stage of a progress increase: the incremental segment grows from animStartProgress to the
 * animated value, which is also the bar's progress. The second argument is the step kept from the
 * lambda it came from.
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThemeMedalProgressView view;
    public final int step;

    public IndexedUpdateListener(ThemeMedalProgressView view, int step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.stageProgress = value;
        view.progress = value;
        view.invalidate();
    }
}
