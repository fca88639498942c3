package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewPopupAnimator implements ShareFragmentViewUtil {

    @NotNull
    public static final ViewPopupAnimator instance = new ViewPopupAnimator();

    /**
     * Places the view below its resting position, by its height plus its bottom margin, then
     * slides it up over 400 ms.
     */
    private static final void runPopupAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        float height = (float) view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        view.setTranslationY(height + ((float) (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)));
        ViewPropertyAnimator animate = view.animate();
        // The view is made visible only after the offset is set, so it does not flash at its final
        // position.
        view.setVisibility(0);
        animate.setDuration(400);
        animate.setInterpolator(CubicEaseInterpolator.INSTANCE);
        animate.translationY(0.0f);
        animate.start();
    }

    @Override
    public void startViewPopupAnimation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is hidden and the animation is posted so that it runs after layout, when the
        // height is known.
        view.setVisibility(4);
        view.post(new ActionRunnable7(view, 0));
    }

    public static void showPopup(View view) {
        runPopupAnimation(view);
    }
}
