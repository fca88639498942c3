/*
 * A ViewPager that ignores touch entirely. It never intercepts or consumes events, so pages change
 * only through code and child views still get their touches.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnscrollableViewPager extends ViewPager {

    public UnscrollableViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        // Returning false leaves the gesture unconsumed, so it passes back to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        return false;
    }

}
