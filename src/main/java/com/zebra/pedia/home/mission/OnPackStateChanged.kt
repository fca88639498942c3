/*
 * Shows either the empty-mission view or the list depending on showPack, reports an exposure event
 * when the empty view shows, and otherwise scrolls the list back to its top.
 */
package com.zebra.pedia.home.mission

import android.view.View
import androidx.lifecycle.lifecycleScope
import unnamed.Analytics

internal suspend fun HomeLearnFragment.onPackStateChanged(it: PackUiState) {
    binding.noMissionView.visibility = if (!it.showPack) View.VISIBLE else View.GONE
    binding.recyclerView.visibility = if (it.showPack) View.VISIBLE else View.GONE

    // These checks read back the visibility just set, so exactly one of the two branches runs.
    if (binding.noMissionView.visibility == View.VISIBLE) {
        Analytics.reportEventWithDuration("/expose/MissionList/purchaseButton", 17400L)
    }

    if (binding.recyclerView.visibility == View.VISIBLE) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.recyclerView.scrollToPosition(0)
        }
        adapter.notifyDataSetChanged()
    }

}
