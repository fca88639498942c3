/*
 * Extends ScrollView so that a VisibilityTracker is told to recheck visible items whenever the
 * vertical scroll has moved 5 or more pixels from where it last notified.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.VisibilityTracker;

public class MagicScrollView extends ScrollView {
    public VisibilityTracker scrollTracker;
    /**
     * Starting at -5 lets the first scroll change at y 0 already notify.
     */
    public int lastScrollY = -5;

    public MagicScrollView(Context context) {
        super(context);
        initScrollTracker();
    }

    public MagicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollTracker();
    }

    public MagicScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollTracker();
    }
    
    public final void initScrollTracker() {
    	scrollTracker = new VisibilityTracker();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The comparison is against the last notified position, not oldt, so slow scrolling still
        // notifies once the movement totals 5 pixels.
        if (getScrollY() - lastScrollY >= 5
                || getScrollY() - lastScrollY <= -5) {
            lastScrollY = getScrollY();
            scrollTracker.notifyVisibleItems();
        }
    }

}
