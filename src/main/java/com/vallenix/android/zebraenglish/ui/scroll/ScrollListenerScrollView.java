/*
 * ScrollView that hands every scroll-position change to one optional listener after the base class
 * has handled it. The listener is set through setOnScrollListener or the public field, and while
 * it is null changes are not forwarded.
 */
package com.vallenix.android.zebraenglish.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollListenerScrollView extends ScrollView {

    /**
     * Single listener slot: setting another one replaces it, and null, the default, turns
     * forwarding off.
     */
    public OnScrollChangedListener scrollListener;

    public ScrollListenerScrollView(Context context) {
        super(context);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new horizontal and vertical scroll offsets in pixels, and oldl and oldt
        // are the previous ones, passed on unchanged.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
