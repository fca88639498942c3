/*
 * Shows the tab catalog with VIP status in the tab layout; picking a different tab makes it
 * active, scrolls the list to the top, pauses the player, refreshes the list and posts that tab's
 * red dot.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import kotlinx.coroutines.launch

/** Push the tab list into the tab view, syncing the VIP status + expire text via the use case. */
internal fun HomeMemberFragment.applyTabCatalogs(vo: TvColumnCatalogsVO?) {
    binding.tabLayout.setData(
        vo = vo,
        activeTabId = viewModel.memberTabUseCase.activeTabId,
        lifecycleOwner = viewLifecycleOwner,
        vipStatusFrog = viewModel.memberTabUseCase.getVipStatus(),
        vipPeriodFrog = viewModel.memberTabUseCase.getVipExpireTimeText(),
    ) { tabId ->
        if (tabId != viewModel.memberTabUseCase.activeTabId.value) {
            // Picking the tab that is already active does nothing.
            lifecycleScope.launch {
                viewModel.memberTabUseCase.setActiveTabId(tabId)
                if (memberAdapter.itemCount > 0) binding.recyclerView.scrollToPosition(0)
                videoView.pausePlayer()
                // Clearing tvDrama keeps reportVolumeClick from reporting the previous tab's
                // drama.
                tvDrama = null
                viewModel.refreshCurrentList()
                viewModel.postRedDot(tabId)
            }
        }
    }
}
