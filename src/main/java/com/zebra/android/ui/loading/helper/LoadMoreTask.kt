/*
 * Runs one load-more pass: it fetches more data through the helper, then hands the result back to
 * the helper with a callback that ends the layout's load-more.
 */
package com.zebra.android.ui.loading.helper

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class LoadMoreTask(
    private val handler: ListLoadingViewHelper,
    private val refreshLayout: RefreshLayout
) {

    suspend fun run() {
        handler.handleNetworkResult(
            result = handler.loadMore(),
            action = FinishLoadMoreAction(refreshLayout)
        )
    }
}
