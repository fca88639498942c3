/*
 * Forwards projection state events to parts of TvProjectionFeature, and each call does nothing
 * where that part is null.
 */
package com.zebra.video.player.features.projection.tv

import unnamed.ProjectionStateListener
import unnamed.TvProjectionFeature
import unnamed.postDelayedToMain

class TvProjectionListener(
    private val feature: TvProjectionFeature
) : ProjectionStateListener {

    override fun onDeviceClick() {
        // Updates the control view half a second after the device click, on the main thread.
        postDelayedToMain(500) {
            feature.controlView?.updateState(false, "onTVItemClicked")
        }
    }

    override fun onConnectingChanged(ready: Boolean) {
        // Runs whatever the value of ready.
        feature.qualityFeature?.hideQualitySwitchView()
        feature.speedFeature?.resetSpeed()
    }

    override fun onRefreshStateChanged(isPlaying: Boolean) {
        // Stops the playing view when TV playback is refreshed as playing, otherwise releases it.
        if (isPlaying) {
            feature.playingView?.stopPlaying()
        } else {
            feature.playingView?.release()
        }
    }
}
