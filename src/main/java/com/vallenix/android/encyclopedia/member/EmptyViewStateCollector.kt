/*
 * Shows either the refresh layout or the empty view, never both: the list appears only for
 * PACK_LIST, and the empty view appears for any other state.
 */
package com.vallenix.android.encyclopedia.member

import androidx.core.view.isVisible

class EmptyViewStateCollector(private val fragment: HomeMemberHDFragment) {
    suspend operator fun invoke(state: HomeMemberTabPageState) {
        fragment.binding.refreshLayout.isVisible = state == HomeMemberTabPageState.PACK_LIST
        fragment.binding.emptyView.isVisible = state != HomeMemberTabPageState.PACK_LIST
    }
}
