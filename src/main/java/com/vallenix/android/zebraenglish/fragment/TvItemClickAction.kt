/*
 * TV item click callback that only refreshes the fragment's TV state.
 */
package com.vallenix.android.zebraenglish.fragment

class TvItemClickAction(private val fragment: VideoPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshTvState()
    }
}
