/*
 * Switches eye-protect recognition off when projection starts, and ignores its end.
 */
package com.zebra.video.player.features.eyeprotect

class EyeProtectProjectionListener(private val feature: EyeProtectFeature) : (Boolean) -> Unit {

    override fun invoke(projecting: Boolean) {
        // 投屏的时候关闭护眼
        if (projecting) {
            feature.presenter?.openRecognized(false)
        }
    }
}
