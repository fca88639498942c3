/*
 * ListView that appends a LoadMoreView footer and calls an OnLoadMoreListener when the list is
 * scrolled to its end. It registers itself as the platform scroll listener and forwards every
 * event to the listener given through setOnScrollListener. setLoading inflates the footer on its
 * first call, and setAdapter makes that call before any adapter is attached. The footer's
 * progress-bar visibility is the loading flag: triggerLoadMore calls the listener only while the
 * bar is hidden. Header views are tracked so that views inside them get no context menu.
 */
package com.zensazo.android.common.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Set;
import java.util.WeakHashMap;

import unnamed.LoadMoreIds;
import unnamed.LoadMoreResourceIds;
import unnamed.LoadMoreClickListener;

public class ListViewWithLoadMore extends ListView implements AbsListView.OnScrollListener {

    /**
     * Placeholder value: headerViews is used only for its key set.
     */
    public static final Object HEADER_MARKER = new Object();

    public boolean loadMoreEnabled = true; // 是否启用加载更多
    public OnScrollListener scrollListener;
    public OnLoadMoreListener loadMoreListener;
    public LoadMoreView loadMoreView;
    /**
     * Keys are held weakly, so a header view that nothing else references can drop out of the map.
     */
    public WeakHashMap<View, Object> headerViews = new WeakHashMap<>();

    public ListViewWithLoadMore(Context context) {
        super(context);
        // Goes to ListView directly, because this class's setOnScrollListener only stores the
        // caller's listener.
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
    public void addHeaderView(View view, Object o, boolean flag) {
        super.addHeaderView(view, o, flag);
        headerViews.put(view, HEADER_MARKER);
    }

    public void triggerLoadMore() {
        LoadMoreView loadMoreView = getLoadMoreView();
        // This method does not show the spinner itself. onLoadMore is therefore called on every
        // end-of-list scroll callback until setLoading(true) makes the progress bar visible.
        if (loadMoreView != null && loadMoreView.progressBar.getVisibility() != View.VISIBLE) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public boolean isLoadMoreShowing() {
        LoadMoreView loadMoreView = getLoadMoreView();
        return loadMoreView != null && loadMoreView.progressBar.getVisibility() == View.VISIBLE;
    }

    /**
     * The first call inflates the footer, adds it, attaches the click listener and puts it in the
     * loading state. A first call with false then switches it straight to the retry state.
     */
    public void setLoading(boolean loading) {
        if (getLoadMoreView() == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int footerLayoutId = LoadMoreResourceIds.ytkloadmore_view_footer;

            // Inflated without a parent, and the layout root must be a LoadMoreView or the cast
            // fails.
            LoadMoreView newLoadMoreView = (LoadMoreView) inflater.inflate(footerLayoutId, null);

            // LoadMoreView.setLoading dereferences these three fields, so the footer layout must
            // contain all three ids.
            newLoadMoreView.retryIcon = (ImageView) newLoadMoreView.findViewById(LoadMoreIds.ytkloadmore_footer_retry);
            newLoadMoreView.progressBar = (ProgressBar) newLoadMoreView.findViewById(LoadMoreIds.ytkloadmore_footer_progress);
            newLoadMoreView.footerText = (TextView) newLoadMoreView.findViewById(LoadMoreIds.ytkloadmore_footer_text);

            if (getLoadMoreView() != null) {
                removeLoadMoreView();
            }

            loadMoreView = newLoadMoreView;
            // When this runs through setAdapter, the footer is added before super.setAdapter, so
            // the adapter the list wraps includes it.
            addFooterView(loadMoreView);
            newLoadMoreView.setOnClickListener(new LoadMoreClickListener(this));
            newLoadMoreView.setLoading(true);
        }
        // The footer is switched only when its current state differs from the one requested.
        if (loading) {
            if (!isLoadMoreShowing()) {
                getLoadMoreView().setLoading(loading);
            }
        } else {
            if (isLoadMoreShowing()) {
                getLoadMoreView().setLoading(loading);
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public final void removeLoadMoreView() {
        LoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView != null) {
            ListAdapter adapter = getAdapter();
            // A null adapter or a header-wrapping adapter lets the footer be removed directly. Any
            // other adapter is detached, the footer removed and the adapter attached again.
            if (adapter == null || adapter instanceof HeaderViewListAdapter) {
                removeFooterView(loadMoreView);
                this.loadMoreView = null;
            } else {
                setAdapter(null);
                removeFooterView(loadMoreView);
                this.loadMoreView = null;
                // This goes through the overridden setAdapter. loadMoreView is null by now, so a
                // fresh footer is inflated and added in the retry state.
                setAdapter(adapter);
            }
        }
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible 10 plus 5 visible against a total of 15 gives 15 >= 15, which
        // triggers. An empty list gives 0 >= 0, which also triggers.
        if (loadMoreEnabled && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
            triggerLoadMore();
        }

        // The caller's listener is notified after the load-more check, with unchanged arguments.
        if (null != scrollListener) {
            scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (null != scrollListener) {
            scrollListener.onScrollStateChanged(absListView, scrollState);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the listener, so the list's own scroll handling stays registered.
        this.scrollListener = l;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // No context menu for views inside header views
        Set<View> headers = headerViews.keySet();
        for (View headerView : headers) {
            // A view counts as inside a header when looking up its id from the header returns that
            // same instance.
            if (headerView.findViewById(originalView.getId()) == originalView) {
                return false;
            }
        }
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Creates the footer before the adapter is attached, so the list shows it from the first
        // layout.
        if (getLoadMoreView() == null) {
            setLoading(false);
        }
        super.setAdapter(adapter);
    }
}
