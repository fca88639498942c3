/*
 * Boolean callback that ends the layout's refresh state, passing the flag on as success.
 */
package com.zebra.android.ui.loading.helper

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class FinishRefreshAction(
    private val refreshLayout: RefreshLayout,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        refreshLayout.finishRefresh(result)
    }
}
