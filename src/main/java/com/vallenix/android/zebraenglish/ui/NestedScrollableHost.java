/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, during touch interception,
 * whether the pager or the child gets a drag. getParentViewPager finds the nearest ancestor pager,
 * and canChildScroll asks the first child whether it has scroll room along the pager's
 * orientation. onInterceptTouchEvent combines both with the stored down position to switch the
 * ancestors' permission to intercept.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(@NotNull Context context) {
        super(context);
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touch position from the last ACTION_DOWN; each ACTION_MOVE measures its distance from this
     * point.
     */
    public float downX, downY;

    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Climbs the parent chain until it reaches a ViewPager2, or returns null once a parent is not
     * a View.
     */
    private ViewPager2 getParentViewPager() {
        View result = null;
        final ViewParent v = getParent();
        if (v instanceof View) {
            result = (View) v;
        }

        while (result != null && !(result instanceof ViewPager2)) {
            final ViewParent parent = result.getParent();
            if (parent instanceof View) {
                result = (View) parent;
            } else {
                result = null;
            }
        }

        if (result instanceof ViewPager2) {
            return (ViewPager2) result;
        }
        return null;
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // A positive delta checks scrolling toward the start (left or up), so the direction is the
        // negated sign; a delta of 0 gives direction 0.
        int direction = - (int) Math.signum(delta);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return child != null ? child.canScrollHorizontally(direction) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                View child2 = getChild();
                return child2 != null ? child2.canScrollVertically(direction) : false;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        ViewPager2 viewPager = getParentViewPager();
        if (viewPager != null) {
            int orientation = viewPager.getOrientation();
            // If the child cannot scroll either way along the pager axis, nothing is changed and
            // the pager handles the gesture normally.
            if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                    // Blocks interception up the ancestor chain from the first touch, so the pager
                    // cannot take the drag before its direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    boolean d = orientation == ViewPager2.ORIENTATION_HORIZONTAL ? true : false;
                    // Motion along the pager's own axis is halved, so a drag must be about twice
                    // as long along that axis as across it to count as a pager-axis drag.
                    float v1 = Math.abs(dx) * ( d ? 0.5f : 1f);
                    float v2 = Math.abs(dy) * ( d ? 1f : 0.5f);

                    if (v1 > touchSlop || v2 > touchSlop) {
                        // True when the scaled motion runs mainly across the pager axis, and
                        // interception is then handed back to the ancestors. For example, with a
                        // horizontal pager and a slop of 8, dx 30 and dy 10 give v1 15 and v2 10,
                        // so the child is asked whether it can scroll that way.
                        if (d == (v2 > v1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            if (canChildScroll(orientation, d ? dx : dy)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }
}
