/*
 * Coordinates vertical scrolling for a view tree. It finds which descendant under a touch point
 * can scroll, reports whether scrolling up or down is allowed, and moves header, footer and main
 * views by a shared offset. It also replays fling animations as incremental scrolls:
 * getFlingListener seeds lastFlingValue and hands out this object as the animator listener.
 * onAnimationUpdate then scrolls scrollingView by the change between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ViewScrollCoordinator implements NestedScrollParent, NestedScrollChild, ValueAnimator.AnimatorUpdateListener {

    // 滚动接收控制
    public boolean upEnabled = true;
    /**
     * Setting either flag to false blocks that direction, whatever the scroll checker says.
     */
    public boolean downEnabled = true;

    // 移动接收view
    public View rootView;
    public View headerView;
    public View footerView;
    public View targetView;
    /**
     * Its answers about targetView decide canScrollUp and canScrollDown.
     */
    public ViewScrollChecker scrollHelper = new ViewScrollChecker();

    /**
     * The constructor uses one view as root, target and scrolling view. Callers may repoint each
     * field separately.
     */
    public View scrollingView;

    /**
     * Holds the previous animated value, so each frame scrolls only the difference from the last
     * one.
     */
    public int lastFlingValue = 0;

    public ViewScrollCoordinator(@NonNull View view) {
        scrollingView = view;
        rootView = view;
        targetView = view;
    }

    // 是否上划可滑动
    public boolean canScrollUp() {
        return upEnabled && scrollHelper.canScrollUp(targetView);
    }

    // 是否下划可滑动
    public boolean canScrollDown() {
        return downEnabled && scrollHelper.canScrollDown(targetView);
    }

    // 查找可滚动的 View，找不到返回 defaultView
    public View findScrollTarget(View rootView, PointF position, View defaultView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) rootView;

            int count = rootViewGroup.getChildCount();
            int i = count;
            PointF childRelatedPoint = new PointF();
            // Children are walked from last to first, so a view drawn on top is checked before the
            // views under it.
            while (i > 0) {
                i--;
                View child = rootViewGroup.getChildAt(i);

                if (ScrollUtils.isPointInView(rootViewGroup, child, position.x, position.y, childRelatedPoint)) {
                    // A ViewPager is searched into rather than returned. The first child
                    // containing the point decides the result, and later siblings are not tried
                    // even if the search inside that child returns the default.
                    if (!(child instanceof ViewPager) && ScrollUtils.isScrollableView(child)) {
                        return child;
                    } else {
                        // The point is moved into the child's coordinates for the recursive search
                        // and moved back afterwards, so the caller's PointF is unchanged on
                        // return.
                        position.offset(childRelatedPoint.x, childRelatedPoint.y);
                        View found = findScrollTarget(child, position, defaultView);
                        position.offset(-childRelatedPoint.x, -childRelatedPoint.y);
                        return found;
                    }
                }
            }
        }

        return defaultView;
    }

    /**
     * 按主区域偏移量平移头部、底部和主区域
     *
     * @param translationY translationY 主区域滚动偏移量
     * @param headerId 头部 View 的 id，-1 表示无
     * @param footerId 底部 View 的 id，-1 表示无
     */
    public void translateViews(int translationY, int headerId, int footerId) {
        // For example, translationY 30 with the header found moves the header to 30, and the root
        // is then held at 0 below.
        boolean headerTranslated = false;
        if (headerId != -1) {
            View header = rootView.findViewById(headerId);
            if (header != null) {
                if (translationY > 0) {
                    header.setTranslationY(translationY);
                    headerTranslated = true;
                } else if (header.getTranslationY() > 0) {
                    header.setTranslationY(0);
                }
            }
        }

        boolean footerTranslated = false;
        if (footerId != -1) {
            View footer = rootView.findViewById(footerId);
            if (footer != null) {
                if (translationY < 0) {
                    footer.setTranslationY(translationY);
                    footerTranslated = true;
                } else if (footer.getTranslationY() < 0) {
                    footer.setTranslationY(0);
                }
            }
        }

        // Only when neither the header nor the footer took the offset does the root move. With a
        // footer found, -20 moves the footer and sets the root to 0. With both ids -1, the root
        // itself moves to -20.
        if (!headerTranslated && !footerTranslated) {
            rootView.setTranslationY(translationY);
        } else {
            rootView.setTranslationY(0);
        }

        // The headerView and footerView fields are clamped apart from the id lookups: headerView
        // follows only positive offsets and footerView only negative ones, each otherwise
        // returning to 0.
        if (this.headerView != null) {
            headerView.setTranslationY( Math.max(0, translationY));
        }
        if (this.footerView != null) {
            footerView.setTranslationY(Math.min(0, translationY));
        }
    }

    public ValueAnimator.AnimatorUpdateListener getFlingListener(int startVelocity) {
        // A null result means no fling is run.
        if (scrollingView == null || startVelocity == 0) {
            return null;
        }

        // A negative velocity needs room to scroll in direction 1, and a positive one needs room
        // in direction -1. Otherwise no listener is returned.
        boolean canScroll = (startVelocity < 0 && scrollingView.canScrollVertically(1)) ||
                            (startVelocity > 0 && scrollingView.canScrollVertically(-1));
        if (canScroll) {
            // Seeding with startVelocity makes the first frame scroll by how far the animated
            // value has moved from it.
            this.lastFlingValue = startVelocity;
            return this;
        }

        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator. Any other value type throws here, outside the
        // try.
        int currentValue = (int) animation.getAnimatedValue();

        try {
            // 按与上一帧的差值滚动
            float yVelocity = (-this.lastFlingValue + currentValue) * scrollingView.getScaleY();

            // The scroll is the value delta times scaleY. For example, last 1000, current 940 and
            // scale 1 scroll by -60. Lists use scrollListBy and other views use scrollBy.
            if (scrollingView instanceof AbsListView) {
                ((AbsListView)scrollingView).scrollListBy((int) yVelocity);
            } else {
                scrollingView.scrollBy(0, (int)yVelocity);
            }
        } catch(Throwable e) {
            // A failed scroll is printed and the frame's value is still recorded, so the next
            // frame does not repeat this delta.
            e.printStackTrace();
        }

        lastFlingValue = currentValue;
    }
}
