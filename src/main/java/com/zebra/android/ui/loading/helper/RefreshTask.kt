/*
 * Refreshes through the helper, then hands the result back to it with a callback that ends the
 * layout's refresh state.
 */
package com.zebra.android.ui.loading.helper

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class RefreshTask(
    private val handler: ListLoadingViewHelper,
    private val refreshLayout: RefreshLayout
) {

    suspend fun run() {
        // refresh() is evaluated as an argument, so it finishes before handleNetworkResult runs.
        handler.handleNetworkResult(
            result = handler.refresh(),
            action = FinishRefreshAction(refreshLayout)
        )
    }
}
