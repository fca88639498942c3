package com.zebra.video.player.features.eyeprotect

import com.zebra.video.player.features.control.InterceptResult
import unnamed.PlayerControl2
import unnamed.postDelayedToMain

class EyeProtectPlayerControl(private val feature: EyeProtectFeature) : PlayerControl2 {

    override fun setMuted(muted: Boolean) {
        // Muting turns eye protection on and dismisses any pending detection.
        feature.eyeProtectEnabled = true
        feature.presenter?.dismissDetect()
    }

    override fun onDragProgressEnd(progress: Long) {
        val stateFeature = feature.stateFeature
        // Unless playback is known to be running, detection pauses and resumes on the main thread
        // 2000 ms later.
        if (stateFeature == null || !stateFeature.isPlaying()) {
            feature.presenter?.pauseDetect()
            postDelayedToMain(2000L) {
                feature.presenter?.resumeDetect()
            }
        }
    }

    override fun intercept(): InterceptResult = PlayerControl2.Defaults.defaultIntercept()
}
