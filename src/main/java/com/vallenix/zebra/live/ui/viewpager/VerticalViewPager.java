/*
 * Makes a ViewPager page vertically by swapping and rescaling touch coordinates between the two
 * axes, so the stock horizontal drag logic reads vertical swipes. Each touch event is flipped
 * before it reaches the superclass and flipped back afterwards, because the same event object is
 * changed in place. The page transformer undoes the horizontal slide that ViewPager applies and
 * moves each page along Y instead. Scroll queries are swapped the same way: horizontal reports
 * false and vertical answers with the horizontal result.
 */
package com.vallenix.zebra.live.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalViewPager extends ViewPager {
    public static final class VerticalPageTransformer implements ViewPager.PageTransformer {

        public void transformPage(@NotNull View view, float position) {
            int width = view.getWidth();
            int height = view.getHeight();
            if(position < -1.0F) {
                view.setAlpha(1f);
            } else if(position <= 1.0F) {
                view.setAlpha(1f);
                // Cancels the horizontal page offset and moves the page vertically instead; at
                // position 0.5 on a 1000x2000 page this gives translationX -500 and translationY
                // 1000.
                view.setTranslationX((float)width * -position);
                view.setTranslationY(position * (float)height);
            } else {
                view.setAlpha(1f);
            }
        }
    }

    public VerticalViewPager(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // The reverse-drawing flag is true, and the transformer is what turns horizontal paging
        // into vertical motion.
        this.setPageTransformer(true, new VerticalPageTransformer());
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent flipXY(MotionEvent event) {
        int width = this.getWidth();
        int height = this.getHeight();
        // Swaps axes and scales each to the other dimension; on a 1000x2000 view, (100, 500)
        // becomes (250, 200), and a second call gives back (100, 500).
        float x = event.getY() / (float)height * width;
        float y = event.getX() / (float)width * height;
        event.setLocation(x, y);
        return event;
    }

    public boolean onInterceptTouchEvent(@NotNull MotionEvent motionEvent) {
        boolean intercepted = super.onInterceptTouchEvent(flipXY(motionEvent));
        // Restores the caller's coordinates, since flipXY mutates the event that is passed on to
        // other handlers.
        flipXY(motionEvent);
        return intercepted;
    }

    public boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        if(motionEvent == null) {
            return false;
        }

        boolean result = super.onTouchEvent(flipXY(motionEvent));
        flipXY(motionEvent);
        return result;
    }

    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    public boolean canScrollVertically(int direction) {
        // Vertical scrollability is the pager's horizontal paging ability, matching the swapped
        // touch axes.
        return super.canScrollHorizontally(direction);
    }
}
