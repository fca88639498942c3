/*
 * Callback that ListViewWithLoadMore's triggerLoadMore invokes to ask for more items.
 */
package com.zensazo.android.common.loadmore;

public interface OnLoadMoreListener {

    void onLoadMore();
}
