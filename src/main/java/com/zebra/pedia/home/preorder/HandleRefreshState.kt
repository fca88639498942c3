/*
 * Ends a pull-to-refresh from an idle loading state and passes the success flag to the refresh
 * layout.
 */
package com.zebra.pedia.home.preorder

import com.zebra.android.ui.ZToast
import com.zebra.pedia.home.mission.LoadingState
import unnamed.NetworkUtils
import unnamed.StringResources

internal fun HomePreOrderFragment.handleRefreshState(state: LoadingState.IDLE) {
    if (!state.isSuccess) {
        // A toast appears only if the list already has children: server-failure text when the
        // network is available, network-unavailable text otherwise.
        if (binding.recyclerView.childCount > 0)
            ZToast.showResToast(
                if (NetworkUtils.isNetworkAvailable())
                    StringResources.server_failed
                else
                    StringResources.zebra_common_network_not_available
            )
    }
    binding.refreshLayout.finishRefresh(state.isSuccess)
}
