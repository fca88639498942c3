/*
 * Builds ValueAnimators that slide a floating window in from a screen edge or out to one, with the
 * edge chosen from sidePattern. createEnterAnimator and createExitAnimator both delegate to
 * createAnimator. createAnimator measures the display and the view's gaps to each edge, picks a
 * target edge and axis, and hands the result with the window's params and manager to
 * SlideUpdateListener for each animation frame.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EdgeAnimationFactory implements AnimatorFactory {
    @Override
    @Nullable
    public Animator createEnterAnimator(@NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
        return createAnimator(view, params, windowManager, sidePattern, false);
    }

    @Override
    @Nullable
    public Animator createExitAnimator(@NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
        return createAnimator(view, params, windowManager, sidePattern, true);
    }

    /**
     * With reverse true the value runs from the current position to the off-screen one; with false
     * it runs the other way. createEnterAnimator passes false and createExitAnimator passes true.
     */
    public final Animator createAnimator(final View view, final WindowManager.LayoutParams layoutParams, final WindowManager windowManager, SidePattern sidePattern, final boolean reverse) {
        Rect rect = new Rect();
        // getRectSize fills rect with the display size, so rect.right and rect.bottom are its
        // width and height.
        windowManager.getDefaultDisplay().getRectSize(rect);
        int x = layoutParams.x;
        // Example: a display 1080 wide, x = 100 and view.getRight() = 200 give right = 1080 - 300
        // = 780, and minHorizontal = 100.
        int right = rect.right - (view.getRight() + x);
        int y = layoutParams.y;
        int bottom = rect.bottom - (view.getBottom() + y);
        // minHorizontal and minVertical are only read by the default branch, which uses them to
        // find the nearer axis.
        int minHorizontal = Math.min(x, right);
        int minVertical = Math.min(y, bottom);
        // first: position outside the screen edge, second: current position, third: whether x is animated
        Triple triple;
        switch (sidePattern) {
            case RIGHT:
            case RESULT_RIGHT:
                // The right edge target is rect.right, just past the display's right side.
                triple = new Triple(Integer.valueOf(rect.right), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                break;
            case LEFT:
            case RESULT_LEFT:
                // The left edge target is -view.getRight(), far enough left that the view is fully
                // hidden.
                triple = new Triple(Integer.valueOf(-view.getRight()), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                break;
            case TOP:
            case RESULT_TOP:
                triple = new Triple(Integer.valueOf(-view.getBottom()), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                break;
            case BOTTOM:
            case RESULT_BOTTOM:
                // The bottom target adds the status bar height, which getStatusBarHeight returns
                // only in some cases, to rect.bottom.
                triple = new Triple(Integer.valueOf(rect.bottom + getStatusBarHeight(view, layoutParams)), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                break;
            case DEFAULT:
            case AUTO_HORIZONTAL:
            case RESULT_HORIZONTAL:
                // Picks the left edge when the gap on the left is smaller. Example: x = 100 and
                // right = 780 give the left edge; x = 800 and right = 80 give the right edge.
                if (layoutParams.x < right) {
                    triple = new Triple(Integer.valueOf(-view.getRight()), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                    break;
                } else {
                    triple = new Triple(Integer.valueOf(rect.right), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                    break;
                }
            case AUTO_VERTICAL:
            case RESULT_VERTICAL:
                // Picks the top edge when the gap above is smaller than the gap below.
                if (layoutParams.y < bottom) {
                    triple = new Triple(Integer.valueOf(-view.getBottom()), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                    break;
                } else {
                    triple = new Triple(Integer.valueOf(rect.bottom + getStatusBarHeight(view, layoutParams)), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                    break;
                }
            default:
                // Ties go to the horizontal axis. Example: x = 100 and y = 50 with larger opposite
                // gaps give minVertical = 50 < 100, so the view slides to the top.
                if (minHorizontal <= minVertical) {
                    if (layoutParams.x < right) {
                        triple = new Triple(Integer.valueOf(-view.getRight()), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                        break;
                    } else {
                        triple = new Triple(Integer.valueOf(rect.right), Integer.valueOf(layoutParams.x), Boolean.TRUE);
                        break;
                    }
                } else if (layoutParams.y < bottom) {
                    triple = new Triple(Integer.valueOf(-view.getBottom()), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                    break;
                } else {
                    triple = new Triple(Integer.valueOf(rect.bottom + getStatusBarHeight(view, layoutParams)), Integer.valueOf(layoutParams.y), Boolean.FALSE);
                    break;
                }
        }
        final ValueAnimator animator = ValueAnimator.ofInt(((Number) (reverse ? triple.getSecond() : triple.getFirst())).intValue(), ((Number) (reverse ? triple.getFirst() : triple.getSecond())).intValue());
        animator.addUpdateListener(new SlideUpdateListener(triple, layoutParams, windowManager, view, animator));
        return animator;
    }

    /**
     * Returns the status bar height only when the view's on-screen y equals layoutParams.y;
     * otherwise it returns 0.
     */
    public final int getStatusBarHeight(View view, WindowManager.LayoutParams layoutParams) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (location[1] != layoutParams.y) {
            return 0;
        }
        Context applicationContext = view.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
        Resources resources = applicationContext.getResources();
        // Looks up the platform dimen "status_bar_height"; getIdentifier gives 0 when it does not
        // exist, and then no height is added.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier <= 0) {
            return 0;
        }
        return resources.getDimensionPixelSize(identifier);
    }
}
