/*
 * Shows the empty view or the list depending on whether the state has a pack to show. It clears
 * the adapter's exposure keys and re-runs the exposure check on visible items.
 */
package com.zebra.pedia.home.preorder

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

internal fun HomePreOrderFragment.applyPreOrderTabState(state: PreOrderTabUiState) {
    binding.noPreOrderView.isVisible = !state.showPack
    binding.recyclerView.isVisible = state.showPack
    preOrderAdapter.exposedKeys.clear()
    preOrderAdapter.notifyDataSetChanged()
    // The exposure check runs only when the list is visible, and it is deferred until the view
    // lifecycle is resumed.
    if (binding.recyclerView.isVisible) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // drop previous exposure records and re-check the visible items
            exposureHelper.value.lastVisibleItems = emptyList()
            exposureHelper.value.invokeExposureCheckIfIdleState()
        }
        preOrderAdapter.notifyDataSetChanged()
    }
}
