/*
 * Ends the pull-to-refresh with its success flag; on failure, when the list already has rows, it
 * also toasts a server or no-network message depending on connectivity.
 */
package com.zebra.pedia.home.mission

import com.zebra.android.ui.ZToast
import unnamed.NetworkUtils2
import unnamed.CommonStrings

internal suspend fun HomeLearnFragment.onRefreshIdle(it: LoadingState.IDLE) {
    if (!it.isSuccess) {
        if (binding.recyclerView.childCount > 0) {
            ZToast.showResToast(if (NetworkUtils2.isNetworkConnected()) CommonStrings.server_failed else CommonStrings.zebra_common_network_not_available)
        }
    }
    binding.refreshLayout.finishRefresh(it.isSuccess)
}
