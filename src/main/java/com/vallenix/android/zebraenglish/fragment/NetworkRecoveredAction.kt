/*
 * Refreshes the fragment's network-change state, then passes the fragment to the static
 * network-recovered handler.
 */
package com.vallenix.android.zebraenglish.fragment

class NetworkRecoveredAction(private val fragment: VideoPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.netChangeLogic?.refreshNetState()
        VideoPlayFragment.onNetworkRecovered(fragment)
    }
}
