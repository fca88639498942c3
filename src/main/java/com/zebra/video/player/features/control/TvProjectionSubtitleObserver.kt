package com.zebra.video.player.features.control

// Hides the subtitle button while the video is projected to a TV.
internal class TvProjectionSubtitleObserver(
    private val feature: ControlFeature
) : (Boolean) -> Unit {

    /**
     * Receives true while projecting, false otherwise; the button reappears as soon as projection
     * stops.
     */
    override fun invoke(isProjecting: Boolean) {
        feature.controlView.setSubtitleButtonVisible(!isProjecting)
    }
}
