/*
 * Switches the member tab on selection. Reselecting the active tab returns early; otherwise a
 * coroutine sets the new tab, resets scroll and playback, then reloads the list and posts the red
 * dot.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TabSelectListener(private val fragment: HomeMemberHDFragment) : (Long) -> Unit {
    override fun invoke(tabId: Long) {
        if (tabId == fragment.viewModel.memberTabUseCase.activeTabId.value) {
            return
        }
        fragment.lifecycleScope.launch {
            fragment.viewModel.memberTabUseCase.setActiveTabId(tabId)
            if (fragment.adapter.itemCount > 0) {
                fragment.binding.recyclerView.scrollToPosition(0)
            }
            fragment.videoView.pausePlayer()
            fragment.currentDrama = null

            fragment.viewModel.refreshCurrentList()
            fragment.viewModel.postRedDot(tabId)
        }
    }
}
