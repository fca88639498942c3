/*
 * Extends ListView so that a VisibilityTracker is told to recheck visible items whenever the top
 * child has moved at least 5 pixels since the last notification. When rows scroll off and the
 * first child changes, its top can jump back, and a jump of 5 or more in either direction also
 * counts.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import unnamed.VisibilityTracker;

public class MagicListView extends ListView {
    public VisibilityTracker scrollTracker;
    /**
     * Starting at -5 means the first onScroll, with the top at 0, already differs by 5 and sends a
     * notification.
     */
    public int lastScrollTop = -5;

    public MagicListView(Context context) {
        super(context);
        initScrollListener();
    }

    public MagicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public MagicListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    public final void initScrollListener() {
        scrollTracker = new VisibilityTracker();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                // An empty list is measured as a top of 0.
                View topChild = (getChildCount() > 0 ? getChildAt(0) : null);
                int nowTop = (topChild == null ? 0 : topChild.getTop());
                // The comparison is against the last notified position, not the previous callback,
                // so slow drift notifies once it adds up to 5 pixels.
                if (nowTop - lastScrollTop >= 5
                        || nowTop - lastScrollTop <= -5) {
                    lastScrollTop = nowTop;
                    scrollTracker.notifyVisibleItems();
                }
            }
        });
    }
}
