/*
 * A ViewPager whose swiping can be switched off and whose size can be reshaped by an aspect ratio.
 * While pagingEnabled is false, both touch hooks return false, so the pager neither intercepts nor
 * consumes gestures and pages change only from code.
 */
package com.vallenix.android.zebraenglish.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zensazo.android.common.layout.AspectRatio;

import unnamed.Logger3;

public class YtkViewPager extends ViewPager {

    public AspectRatio aspectRatio;
    public boolean pagingEnabled = true;

    public YtkViewPager(final Context context) {
        super(context);
    }

    public YtkViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (this.pagingEnabled) {
            // Exceptions from the pager's intercept logic are logged and swallowed, and the method
            // then falls through to return false, treating the event as not intercepted.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                Logger3.logThrowable(this, "", e);
            }
        }
        return false;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != null) {
            // The first pass fills in measured sizes before computeMeasureSpecs is handed this
            // view; the pager is then measured again with the width and height specs it returns.
            final int[] specs = aspectRatio.computeMeasureSpecs(this);
            super.onMeasure(specs[0], specs[1]);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }


    public void setRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
