/*
 * Hooks the eye-protect feature into the player controls, and only setMuted and seekTo act.
 * setMuted turns eye protection on and dismisses detection. seekTo while not playing pauses
 * detection, then resumes it 2 seconds later on the main thread.
 */
package com.zebra.video.player.features.eyeprotect

import com.zebra.video.player.features.control.InterceptResult
import unnamed.PlayerControl2
import unnamed.postDelayedToMain

class EyeProtectPlayerControl(private val feature: EyeProtectFeature) : PlayerControl2 {

    override fun setMuted(muted: Boolean) {
        feature.eyeProtectEnabled = true
        feature.presenter?.dismissDetect()
    }

    /** The control bar's seek (the end of a progress drag). */
    override fun seekTo(progress: Long) {
        val stateFeature = feature.stateFeature
        // A missing state feature counts as not playing. While playing, a seek leaves detection
        // untouched.
        if (stateFeature == null || !stateFeature.isPlaying()) {
            feature.presenter?.pauseDetect()
            postDelayedToMain(2000L) {
                feature.presenter?.resumeDetect()
            }
        }
    }

    override fun intercept(): InterceptResult = PlayerControl2.Defaults.defaultIntercept()

    override fun play() {
        // intentionally empty
    }

    override fun setProgress(progress: Long) {
        // intentionally empty
    }

    override fun pause() {
        // intentionally empty
    }

    override fun stop() {
        // intentionally empty
    }

    override fun release() {
        // intentionally empty
    }

    override fun setDuration(duration: Long) {
        // intentionally empty
    }
}
