/*
 * Abstract header view that fades as a list or scroll view moves under a top bar. Setup inflates
 * the subclass's layout into this view, injects its fields and loads content when the subclass
 * asks for it. setAsListHeader or setAsScrollViewHeader then installs a scroll listener that feeds
 * each position to updateHeaderAlpha. That listener uses the shared collapsed flag so onCollapsed
 * and onExpanded reach the delegate once per change rather than on every scroll event.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.layout.YtkRelativeLayout;

import unnamed.ScreenMetrics;

public abstract class FadeAwayHeaderView extends YtkRelativeLayout {
    /**
     * Starts false, so the first scroll past the collapse point always sends onCollapsed; it is
     * set true with onCollapsed and false with onExpanded.
     */
    public boolean collapsed;
    /**
     * Set only through setDelegate, which setAsListHeader calls; setAsScrollViewHeader uses its
     * own parameter and leaves this field as it was.
     */
    public FadeAwayHeaderViewDelegate delegate;

    public abstract void loadContent();

    public abstract boolean shouldLoadContent();

    public abstract int getViewId();

    public abstract void setContentAlpha(float alpha);

    public interface FadeAwayHeaderViewDelegate {
        void applyAlpha(float alpha);
        void onCollapsed();
        void onExpanded();
        int getScrollThreshold();
    }

    public FadeAwayHeaderView(Context context) {
        super(context);
    }

    public FadeAwayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeAwayHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.setupLayout(context, inflater, attrs);
        // Inflation has to come before injection so the subclass's views exist when the injector
        // looks them up.
        inflater.inflate(getViewId(), this);
        Injector.inject(this, this);

        if (shouldLoadContent()) {
            loadContent();
        }
    }

    public void updateHeaderAlpha(int startingScrollThreshold, int scrollY, FadeAwayHeaderViewDelegate delegate) {
        // List example: top bar 100 and header 300 give threshold -200 and half -100; scrollY -40
        // gives bar alpha 0 and content alpha (60 * -1) / -100 = 0.6, scrollY 0 gives 1, and -100
        // gives 0.
        int halfValue = startingScrollThreshold / 2;
        if (Math.abs(scrollY) <= Math.abs(halfValue)) {
            delegate.applyAlpha(0f);
            float alpha = ((scrollY - halfValue) * -1) / (float) halfValue;
            setContentAlpha(alpha);
        } else {
            float alpha = ((scrollY - halfValue)) / (float) halfValue;
            if (alpha > 1.0f) {
                alpha = 1.0f;
            }
            delegate.applyAlpha(alpha);
        }
    }

    public void setDelegate(FadeAwayHeaderViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setAsListHeader(final ListView listView, FadeAwayHeaderViewDelegate delegate) {
        listView.addHeaderView(this, null, false);
        setDelegate(delegate);
        // The listener is registered from the list's message queue, so it is set on the UI thread
        // after work already queued there, and it replaces any scroll listener the list had.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                        // do nothing
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        FadeAwayHeaderView headerView = FadeAwayHeaderView.this;
                        // While position 0 is on screen, the first child's top (zero or negative
                        // as it scrolls up) drives the fade, and the header counts as collapsed
                        // once its bottom is above the top bar height.
                        if (firstVisibleItem == 0) {
                            View firstChild = absListView.getChildAt(0);
                            if (firstChild != null) {
                                int y = ScreenMetrics.topBarHeight;
                                int startingScrollThreshold = y - firstChild.getMeasuredHeight();
                                int scrollY = firstChild.getTop();
                                headerView.updateHeaderAlpha(startingScrollThreshold, scrollY, headerView.delegate);

                                boolean collapsed = (firstChild.getBottom() < y);
                                if (collapsed) {
                                    if (!headerView.collapsed) {
                                        headerView.delegate.onCollapsed();
                                        headerView.collapsed = true;
                                    }
                                } else {
                                    if (headerView.collapsed) {
                                        headerView.delegate.onExpanded();
                                        headerView.collapsed = false;
                                    }
                                }
                            }
                        } else {
                            // The header has scrolled fully off, so the bar is forced opaque and
                            // collapsed, once.
                            if (!headerView.collapsed) {
                                headerView.delegate.applyAlpha(1f);
                                headerView.delegate.onCollapsed();
                                headerView.collapsed = true;
                            }
                        }
                    }
                });
            }
        });
    }

    public void setAsScrollViewHeader(final ScrollListenerScrollView scrollView, final FadeAwayHeaderViewDelegate delegate) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.setOnScrollListener(new ScrollListenerScrollView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int l, int top, int oldl, int oldt) {
                        FadeAwayHeaderView headerView = FadeAwayHeaderView.this;
                        // Here the threshold is the delegate's scroll threshold minus the top bar
                        // height, and top grows as content scrolls up; at or past it the bar is
                        // made opaque and collapsed once.
                        if (top >= delegate.getScrollThreshold() - ScreenMetrics.topBarHeight) {
                            if (!headerView.collapsed) {
                                delegate.onCollapsed();
                                delegate.applyAlpha(1f);
                                headerView.collapsed = true;
                            }
                        } else {
                            // Example: threshold 300 and bar 100 give 200 and half 100; top 40
                            // hides the bar and gives content alpha 0.6, and top 150 gives bar
                            // alpha 0.5.
                            int startingScrollThreshold = delegate.getScrollThreshold() - ScreenMetrics.topBarHeight;
                            int scrollY = top;
                            headerView.updateHeaderAlpha(startingScrollThreshold, scrollY, delegate);
                            if (headerView.collapsed) {
                                delegate.onExpanded();
                                headerView.collapsed = false;
                            }
                        }
                    }
                });
            }
        });
    }
}
