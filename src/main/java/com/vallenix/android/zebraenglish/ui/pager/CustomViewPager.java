/*
 * A ViewPager that can turn off paging entirely, limit swipes to one direction, and ignore touches
 * while a page change set in code is still scrolling. Both touch entry points check canScroll,
 * then itemChanging, then isSwipeAllowed, and only then hand the event to ViewPager.
 * setCurrentItem sets itemChanging when the page differs. The page change listener registered in
 * the constructor records the scroll state and clears the flag once scrolling is idle. It can also
 * make the right fading edge match the left one.
 */
package com.vallenix.android.zebraenglish.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import unnamed.Logger4;
import unnamed.StringUtil2;
import unnamed.TagProvider;

/**
 * 自定义ViewPager，在拦截事件方法坐了处理
 */
public class CustomViewPager extends ViewPager {
    public static final int DEFAULT_PAGE = 0;
    /**
     * When false, the pager neither intercepts nor handles touches, so children receive them.
     */
    public boolean canScroll = true;
    /**
     * While true, onInterceptTouchEvent takes events away from children and onTouchEvent returns
     * false, so touches during a page change do nothing.
     */
    public boolean itemChanging = false;
    // last scroll state reported to the page change listener
    private int lastScrollState = ViewPager.SCROLL_STATE_IDLE;
    // when set, the right fading edge uses the left fading edge's strength
    public boolean rightFadingSameAsLeft = false;
    /**
     * Supplies the tag used for the info logs in this class.
     */
    public final TagProvider commonTag = new TagProvider() {
        @NonNull
        @Override
        public String getTag() {
            return "CustomViewPager";
        }
    };

    public enum SwipeDirection {
        all, left, right, none
    }

    public OnSwipeDisallowedListener onSwipeDisallowedListener;
    /**
     * Read by isSwipeAllowed on every touch event.
     */
    public SwipeDirection allowedSwipeDirection = SwipeDirection.all;
    /**
     * The smallest and largest x seen since the last ACTION_DOWN; a move is measured against these
     * extremes.
     */
    public float minTouchX;
    public float maxTouchX;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public interface OnSwipeDisallowedListener {
        void onSwipeDisallowed(SwipeDirection direction);
    }

    public void setOnSwipeDisallowedListener(OnSwipeDisallowedListener onSwipeDisallowedListener) {
        this.onSwipeDisallowedListener = onSwipeDisallowedListener;
    }

    /**
     * Example with allowedSwipeDirection right and a slop of 8: down at x 100, move to 80 (min
     * 80), then to 95. dx = 15 > 0, so the event is refused, and because 15 > 8 the listener hears
     * left. A refused move under the slop returns false without notifying.
     */
    public boolean isSwipeAllowed(MotionEvent event) {
        if (allowedSwipeDirection == SwipeDirection.all) {
            return true;
        }

        if (allowedSwipeDirection == SwipeDirection.none) {
            return false; //disable any swipe
        }

        // getAction is not masked, so extra-pointer down and up actions skip these checks and fall
        // through to true.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            minTouchX = maxTouchX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float eventX = event.getX();
            minTouchX = Math.min(minTouchX, eventX);
            maxTouchX = Math.max(maxTouchX, eventX);

            // If the lookup or the listener throws, the stack trace is printed and the event
            // counts as allowed.
            int scaledTouchSlop = 0;
            try {
                scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
                if (allowedSwipeDirection == SwipeDirection.right) {
                    float dx = eventX - minTouchX;

                    if (dx > 0) {
                        if (dx > scaledTouchSlop) {
                            if (onSwipeDisallowedListener != null) {
                                onSwipeDisallowedListener.onSwipeDisallowed(SwipeDirection.left);
                            }
                        }
                        return false;
                    }
                } else if (allowedSwipeDirection == SwipeDirection.left) {
                    float dx = eventX - maxTouchX;

                    if (dx < 0) {
                        if (-dx > scaledTouchSlop) {
                            if (onSwipeDisallowedListener != null) {
                                onSwipeDisallowedListener.onSwipeDisallowed(SwipeDirection.right);

                            }
                        }
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Calls ViewPager's handling directly, skipping this class's checks; NestingCustomViewPager
     * uses both helpers.
     */
    public boolean superInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public SwipeDirection getAllowedSwipeDirection() {
        return allowedSwipeDirection;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        // Lets the right edge fade with the same strength as the left edge.
        if (rightFadingSameAsLeft) {
            return super.getLeftFadingEdgeStrength();
        }

        return super.getRightFadingEdgeStrength();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }

        // Returning true here claims the gesture, so children stop receiving its events.
        if (itemChanging) {
            return true;
        }

        try {
            if (isSwipeAllowed(event)) {
                return super.onInterceptTouchEvent(event);
            } else {
                return false;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        if (itemChanging) {
            return false;
        }
        if (isSwipeAllowed(event)) {
            try {
                return super.onTouchEvent(event);
            } catch (Throwable ignored) {

            }
        }

        return false;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        Logger4.Logger2 mainTag = Logger4.tag(commonTag.getTag());
        mainTag.info("setAllowedSwipeDirection direction" + direction.name());
        allowedSwipeDirection = direction;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        Logger4.Logger2 mainTag = Logger4.tag(commonTag.getTag());
        mainTag.info(StringUtil2.concatInt("item=", item));
        // The flag is set only for a real change; asking for the current page leaves it untouched.
        if (item != getCurrentItem()) {
            itemChanging = true;
        }

        super.setCurrentItem(item);
        // If no scroll state change left lastScrollState non-idle, the flag is cleared at once.
        // Otherwise the listener clears it when scrolling returns to idle.
        if (lastScrollState == ViewPager.SCROLL_STATE_IDLE) {
            itemChanging = false;
        }
    }

    public void setRightFadingSameAsLeft(boolean rightFadingSameAsLeft) {
        this.rightFadingSameAsLeft = rightFadingSameAsLeft;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The constructor that takes only a Context delegates here, so every instance registers
        // this listener.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                lastScrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    itemChanging = false;
                }
            }
        });
    }
}
