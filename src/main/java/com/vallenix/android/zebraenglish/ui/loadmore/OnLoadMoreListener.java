/*
 * Callback that the load-more lists invoke to request more data.
 */
package com.vallenix.android.zebraenglish.ui.loadmore;

public interface OnLoadMoreListener {

    void onLoadMore();
}
