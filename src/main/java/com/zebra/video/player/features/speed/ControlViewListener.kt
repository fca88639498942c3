/*
 * Bridges the player control view to SpeedFeature. Pausing or releasing playback hides the speed
 * selection panel through resetSpeed, every other control event is accepted and ignored, and
 * interception is left to the shared default.
 */
package com.zebra.video.player.features.speed

import com.zebra.video.player.features.control.InterceptResult

import unnamed.PlayerControl2

internal class ControlViewListener(private val feature: SpeedFeature) : PlayerControl2 {
    override fun intercept(): InterceptResult {
        return PlayerControl2.Defaults.defaultIntercept()
    }

    override fun setDuration(duration: Long) {
        // intentionally empty
    }

    override fun setProgress(progress: Long) {
        // intentionally empty
    }

    override fun play() {
        // intentionally empty
    }

    override fun pause() {
        feature.resetSpeed()
    }

    override fun seekTo(position: Long) {
        // intentionally empty
    }

    override fun stop() {
        // intentionally empty
    }

    override fun setMuted(muted: Boolean) {
        // intentionally empty
    }

    override fun release() {
        feature.resetSpeed()
    }
}
