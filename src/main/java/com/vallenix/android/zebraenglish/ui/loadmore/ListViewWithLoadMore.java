/*
 * Extends a ListView with paging. A footer shows either a progress indicator or a retry prompt,
 * and an OnLoadMoreListener is asked for more data when the last rows scroll into view or the
 * footer is tapped. Each constructor registers this view as the platform scroll listener, so a
 * listener passed to setOnScrollListener is stored and forwarded to instead of replacing it.
 * setAdapter creates the footer before the adapter is attached. Header views are remembered so
 * that context menus are suppressed for anything inside them.
 */
package com.vallenix.android.zebraenglish.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.WeakHashMap;

public class ListViewWithLoadMore extends ListView implements AbsListView.OnScrollListener {

    public static final Object HEADER_MARKER = new Object();

    public OnLoadMoreListener loadMoreListener;
    public boolean loadMoreEnabled = true;

    public LoadMoreView loadMoreView;
    public OnScrollListener scrollListener;
    /**
     * Weak keys let removed headers be collected; the marker value only records membership.
     */
    public WeakHashMap<View, Object> headerViews = new WeakHashMap<View, Object>();

    public ListViewWithLoadMore(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public ListViewWithLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public ListViewWithLoadMore(Context context, AttributeSet attrs, int defStyle) {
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

        // The end is reached when first plus visible covers the total: first 10, visible 5, total
        // 15 gives 15 >= 15. Requests are skipped while the footer already shows progress, so
        // repeated scroll callbacks do not each start a load.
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
            // Tapping the footer, for example while it shows the retry prompt, asks the listener
            // for more data.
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
        // The footer only changes when its progress visibility differs from the requested state.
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
            // Each header subtree is searched for a view with the same id, and the match must be
            // this exact view instance.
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
        // Calling setLoading(false) here adds the footer before the adapter is attached. The new
        // footer starts in the loading state and is then switched to the retry prompt.
        if (getLoadMoreView() == null) {
            setLoading(false);
        }
        super.setAdapter(adapter);
    }

}
