/*
 * Playback-success callback for showing the model: plays the scored feedback animation and clears
 * hasStarted, starting no countdown.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 展示Unity模型时音频播放成功
 *
 */
class ShowUnityModelSuccess(private val fragment: PediaUnityFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.playFeedbackAnimation(needScore = true)
        fragment.hasStarted = false
    }

}
