/*
 * Handles the play/pause button click. It toggles playback, mutes control listeners while paused,
 * and records the position, or 0 when unknown, with the language. Afterwards it may reset the
 * auto-hide ticker.
 */
package com.zebra.video.player.features.control

import unnamed.FeatureKey
import unnamed.ProjectionFeatureKey
import unnamed.ToggleState

internal class PlayButtonAction(
    private val view: DefaultControlView,
) : () -> Unit {
    override fun invoke() {
        // mVideoPause true means paused, so a click plays and unmutes, and false pauses and mutes;
        // the recorded flag is true on pause.
        if (view.mVideoPause) {
            view.playVideo("用户点击播放按钮 mVideoPause=${view.mVideoPause}")
            view.controlListeners.forEach { l -> l.setMuted(false) }
            view.statistics?.recordPlayEnd(
                false,
                view.videoViewDelegate?.playerController?.currentPosition ?: 0L,
                view.language
            )
        } else {
            view.pauseVideo("用户点击暂停按钮 mVideoPause=${view.mVideoPause}")
            view.controlListeners.forEach { l -> l.setMuted(true) }
            view.statistics?.recordPlayEnd(
                true,
                view.videoViewDelegate?.playerController?.currentPosition ?: 0L,
                view.language
            )
        }
        // When projection is not ready, the hide ticker resets to 0 unless casting, meaning the
        // projection feature exists and its ToggleState is active.
        if (!view.isProjectionFeatureReady()) {
            val showCasting =
                view.videoViewDelegate?.featuresManager?.hasFeature(ProjectionFeatureKey) == true
            val isCasting = showCasting && ((view.videoViewDelegate
                ?.featuresManager?.getFeature<ToggleState>(ProjectionFeatureKey))
                ?.isActive ?: false)
            if (!isCasting) {
                view.tickerForHideControl = 0
            }
        }
    }
}
