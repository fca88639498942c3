/*
 * Gives a SwipeMenuListView the same paging as the plain load-more list, so rows can expose swipe
 * menus while a footer shows progress or a retry prompt. Reaching the last rows or tapping the
 * footer calls the OnLoadMoreListener. The constructors install this view as the underlying scroll
 * listener, and the overridden setOnScrollListener only stores a second listener that receives
 * every forwarded scroll event. Headers added through addHeaderView are tracked so context menus
 * on their children are refused.
 */
package com.vallenix.android.zebraenglish.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.WeakHashMap;

public class ListViewWithLoadMoreAndSwipe extends SwipeMenuListView implements AbsListView.OnScrollListener {

    public static final Object HEADER_MARKER = new Object();

    public OnLoadMoreListener loadMoreListener;
    public boolean loadMoreEnabled = true;

    public LoadMoreView loadMoreView;
    public OnScrollListener scrollListener;
    /**
     * Keys are held weakly so a dropped header can be collected; the shared marker is just a
     * presence flag.
     */
    public WeakHashMap<View, Object> headerViews = new WeakHashMap<View, Object>();

    public ListViewWithLoadMoreAndSwipe(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public ListViewWithLoadMoreAndSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public ListViewWithLoadMoreAndSwipe(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        headerViews.put(v, HEADER_MARKER);
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Example: rows 20 to 29 visible of 30 gives 20 + 10 >= 30, so the end is reached. No
        // request is made while the footer's progress bar is visible, which prevents a burst of
        // loads during one scroll.
        if (loadMoreEnabled && firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (getLoadMoreView() != null && !getLoadMoreView().isLoadingVisible() && loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setLoading(boolean isLoading) {
        if (getLoadMoreView() == null) {
            // createAndShowFooter
            LoadMoreView newView = LoadMoreView.createView(LayoutInflater.from(getContext()));
            // destroyFooter
            if (getLoadMoreView() != null) {
                LoadMoreView footerView = getLoadMoreView();
                if (footerView != null) {
                    ListAdapter adapter = getAdapter();
                    if (adapter == null || adapter instanceof HeaderViewListAdapter) {
                        removeFooterView(footerView);
                        loadMoreView = null;
                    } else {
                        setAdapter(null);
                        removeFooterView(footerView);
                        loadMoreView = null;
                        setAdapter(adapter);
                    }
                }
            }
            // showFooter
            loadMoreView = newView;
            addFooterView(loadMoreView);
            // A tap on the footer, typically after a failed load, retries through the listener.
            loadMoreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
            loadMoreView.setLoading(true);
        }
        // Only flips the footer when its current progress visibility disagrees with the requested
        // state.
        if (isLoading) {
            if (getLoadMoreView() == null || !getLoadMoreView().isLoadingVisible()) {
                getLoadMoreView().setLoading(true);
            }
        } else {
            if (getLoadMoreView() != null && getLoadMoreView().isLoadingVisible()) {
                getLoadMoreView().setLoading(false);
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean showContextMenuForChild(View view) {
        boolean isHeaderView = false;
        for (View headerView : headerViews.keySet()) {
            // A view counts as a header child when looking up its id inside a header returns that
            // very view.
            if (headerView.findViewById(view.getId()) == view) {
                isHeaderView = true;
                break;
            }
        }
        if (isHeaderView) {
            return false;
        }
        return super.showContextMenuForChild(view);
    }

    @Override
    public void setAdapter(android.widget.ListAdapter adapter) {
        // The first setAdapter call builds and adds the footer through setLoading(false), ending
        // in the retry prompt, before the adapter is set.
        if (getLoadMoreView() == null) {
            setLoading(false);
        }
        super.setAdapter(adapter);
    }

}
