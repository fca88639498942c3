package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.zebraenglish.record.util.IRippleManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the record button's ripple for a voice level: a ripple view sized for the level is added to
 * the centre of the container and removed when its animation ends. Subclasses give the sizes and
 * what the view plays.
 */
public abstract class BaseRippleHelper implements IRippleManager {

    /**
     * Ripple sizes in pixels, one per level (level 1 first); higher levels take the last size.
     */
    @NotNull
    public abstract ArrayList<Integer> getRippleSizes();

    public abstract void addRippleView(@NotNull ViewGroup container, int recordEvaluate);

    @Override
    public void showRipple(@NotNull ViewGroup rippleContainer, int imageId) {
        addRippleView(rippleContainer, imageId);
    }

    @NotNull
    public LottieAnimationView createRippleView(@NotNull ViewGroup container, int recordEvaluate) {
        ArrayList<Integer> sizes = getRippleSizes();
        int index = Math.max(0, Math.min(recordEvaluate - 1, sizes.size() - 1));
        int size = sizes.get(index);
        final LottieAnimationView view = new LottieAnimationView(container.getContext());
        container.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(view);
            }
        });
        return view;
    }
}
