package com.zebra.video.player.features.netdiagno

import unnamed.FeatureStateSource

/**
 * The video player's network-diagnosis feature, as the other features see it (fetched under
 * [unnamed.NetDiagnoFeatureKey]): the projection features listen to its network events and reset its diagnosis
 * when the projection starts or pauses playing.
 */
interface NetDiagnoFeature : FeatureStateSource {

    /** Adds a listener told of network changes and of a lost network. */
    fun addListener(listener: NetDiagnoListener)

    /** Clears the diagnosis state, so a later diagnosis starts afresh. */
    fun resetDiagnosis()

    interface NetDiagnoListener {
        /** The network changed; [result] tells whether it is usable. */
        fun onNetworkChange(result: Boolean)

        fun onLostNetwork()
    }
}
