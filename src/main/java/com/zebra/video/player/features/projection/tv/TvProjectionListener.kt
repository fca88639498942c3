package com.zebra.video.player.features.projection.tv

import unnamed.ProjectionViewListener
import unnamed.TvProjectionFeature
import unnamed.postDelayedToMain

class TvProjectionListener(
    private val feature: TvProjectionFeature
) : ProjectionViewListener {

    override fun onTVItemClicked() {
        // The state update runs 500 ms after the click, on the main thread.
        postDelayedToMain(500) {
            feature.featuresManager?.updateState(false, "onTVItemClicked")
        }
    }

    /**
     * Quality and speed are reset on every state change, whether ready is true or false.
     */
    override fun onStateChanged(ready: Boolean) {
        feature.qualityFeature?.resetQuality()
        feature.speedFeature?.resetSpeed()
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            feature.playingView?.stopPlaying()
        } else {
            feature.playingView?.release()
        }
    }
}
