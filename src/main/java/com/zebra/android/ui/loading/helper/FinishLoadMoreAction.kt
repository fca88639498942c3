/*
 * Boolean callback that ends the layout's load-more state, passing the flag on as success.
 */
package com.zebra.android.ui.loading.helper

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class FinishLoadMoreAction(
    private val refreshLayout: RefreshLayout
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        refreshLayout.finishLoadMore(result)
    }
}
