package com.vallenix.android.encyclopedia.member

import com.zebra.android.ui.ZToast
import unnamed.NetworkUtils
import unnamed.StringResourceIds

/**
 * Refresh-related UI handlers. [handleRefreshState] shows a network/server error toast only
 * when the recycler already has content and always closes the refresh/load-more headers
 * based on the [HomeMemberViewModel.LoadingState.IDLE] state.
 */
internal fun HomeMemberFragment.handleRefreshState(state: HomeMemberViewModel.LoadingState.IDLE) {
    // On failure the toast is shown only when the list already has content, so an empty list does
    // not also get a toast.
    if (state.isSuccess.not()) {
        if (binding.recyclerView.childCount > 0) {
            ZToast.showResToast(
                if (NetworkUtils.isConnected()) StringResourceIds.server_failed else StringResourceIds.zebra_common_network_not_available
            )
        }
    }
    // Both headers are closed on every state, success or not, so neither spinner stays open after
    // a failed load.
    binding.refreshLayout.finishRefresh(state.isSuccess)
    binding.refreshLayout.finishLoadMore(state.isSuccess)
}
