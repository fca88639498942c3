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

    /** Stops a diagnosis under way (a switch of the video's quality or language reloads the player). */
    fun stopDiagnosis()

    /** Plays the video again after a diagnosis (the quality feature asks it when the same quality is picked). */
    fun retry()

    /** Whether a retry it started is under way. */
    fun isRetrying(): Boolean

    /** Hides its tip (another tip takes the corner). */
    fun dismissTip()

    interface NetDiagnoListener {
        /** The network changed; [result] tells whether it is usable. */
        fun onNetworkChange(result: Boolean)

        fun onLostNetwork()
    }
}
