/*
 * Slides views in from below and out again with 400 ms animations using the same cubic easing.
 * startViewPopupAnimation hides the view and posts further work to its queue, while showPopup runs
 * the slide-in directly. The slide-in places the view below its resting spot by its height plus
 * its bottom margin and animates back to zero. slideOut animates to that same offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewPopupAnimator implements ShareFragmentViewUtil {

    @NotNull
    public static final ViewPopupAnimator instance = new ViewPopupAnimator();

    private static final void runPopupAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        float height = (float) view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // A 200-pixel view with a 16-pixel bottom margin starts 216 pixels down; without margin
        // layout params, the margin counts as 0.
        view.setTranslationY(height + ((float) (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)));
        ViewPropertyAnimator animate = view.animate();
        // Visibility is set only after the offset is applied, so the view appears already pushed
        // below its resting spot.
        view.setVisibility(View.VISIBLE);
        animate.setDuration(400);
        animate.setInterpolator(CubicEaseInterpolator.INSTANCE);
        // Clears any listener left by an earlier slideOut, so that end action does not fire again
        // for this animation.
        animate.setListener(null);
        animate.translationY(0.0f);
        animate.start();
    }

    @Override
    public void startViewPopupAnimation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // INVISIBLE rather than GONE keeps the view in layout, so it has a measured height when
        // the posted work runs.
        view.setVisibility(View.INVISIBLE);
        view.post(new ActionRunnable7(view, 0));
    }

    public static void showPopup(View view) {
        runPopupAnimation(view);
    }

    /**
     * Slides the view down out of sight over 400 ms; function, when given, runs once it ends.
     */
    public static void slideOut(View view, Function0<Unit> function) {
        int defaultMargin = 0;
        ViewPropertyAnimator animate = view.animate();
        view.setVisibility(View.VISIBLE);
        animate.setDuration(400L);
        animate.setInterpolator(CubicEaseInterpolator.INSTANCE);
        // The listener is reset first, so a listener from an earlier call is dropped when no
        // function is given.
        animate.setListener(null);
        if (function != null) {
            animate.setListener(new EndActionListener(function));
        }
        float height = view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        animate.translationY(height + (marginParams == null ? defaultMargin : marginParams.bottomMargin));
        animate.start();
    }
}
