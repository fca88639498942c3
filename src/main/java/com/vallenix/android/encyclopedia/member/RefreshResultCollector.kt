/*
 * Ends the refresh and load-more animations with the idle result's success flag. On failure, it
 * shows a toast only if the list already has children, picking a server or network message by
 * connectivity.
 */
package com.vallenix.android.encyclopedia.member

import com.zebra.android.ui.ZToast
import unnamed.NetworkUtils2
import unnamed.StringResourceIds

class RefreshResultCollector(private val fragment: HomeMemberHDFragment) {
    suspend operator fun invoke(idle: HomeMemberViewModel.LoadingState.IDLE) {
        if (!idle.isSuccess) {
            if (fragment.binding.recyclerView.childCount > 0) {
                ZToast.showResToast(
                    if (NetworkUtils2.isNetworkConnected()) StringResourceIds.server_failed
                    else StringResourceIds.zebra_common_network_not_available
                )
            }
        }
        fragment.binding.refreshLayout.finishRefresh(idle.isSuccess)
        fragment.binding.refreshLayout.finishLoadMore(idle.isSuccess)
    }
}
