/*
 * Makes one coin view invisible when the animator it listens to ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a coin once its flight and fade end.
 */
public class CoinViewAnimatorListener extends AnimatorListenerAdapter {
    public final View coinView;

    public CoinViewAnimatorListener(View coinView) {
        this.coinView = coinView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the coin's space in the layout, so neighbouring views
        // do not shift.
        coinView.setVisibility(View.INVISIBLE);
    }
}
