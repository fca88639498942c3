/*
 * Shows exactly one of the fragment's two views: the refresh layout for PACK_LIST, and the empty
 * view for every other page state.
 */
package com.zebra.pedia.home.mission

import android.view.View

class EmptyViewVisibility(
    private val fragment: HomeLearnFragment
) {

    /**
     * Views are set directly, so this must run on the main thread.
     */
    suspend fun update(state: LearnTabPageState) {
        fragment.binding.refreshLayout.visibility = if (state == LearnTabPageState.PACK_LIST) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.binding.emptyView.visibility = if (state == LearnTabPageState.PACK_LIST) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
