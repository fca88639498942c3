/*
 * Pauses eye-protect detection while showing and may resume it when hidden.
 */
package com.zebra.video.player.features.eyeprotect

class EyeProtectShowingListener(private val feature: EyeProtectFeature) : (Boolean) -> Unit {

    override fun invoke(showing: Boolean) {
        if (showing) {
            // 显示时，暂停识别
            feature.presenter?.pauseDetect()
        } else {
            // Resumes only while videoDelegate.isInitialized is false.
            if (!feature.videoDelegate.isInitialized) {
                feature.presenter?.resumeDetect()
            }
        }
    }
}
