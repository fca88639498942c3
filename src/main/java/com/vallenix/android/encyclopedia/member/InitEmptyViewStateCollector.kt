/*
 * Switches views for a page state: PACK_LIST shows only the refresh layout, and every other state
 * shows only the empty view.
 */
package com.vallenix.android.encyclopedia.member

import androidx.core.view.isVisible

internal class InitEmptyViewStateCollector(private val fragment: HomeMemberFragment) {
    suspend operator fun invoke(it: HomeMemberTabPageState) {
        fragment.binding.refreshLayout.isVisible = it == HomeMemberTabPageState.PACK_LIST
        fragment.binding.emptyView.isVisible = it != HomeMemberTabPageState.PACK_LIST
    }
}
