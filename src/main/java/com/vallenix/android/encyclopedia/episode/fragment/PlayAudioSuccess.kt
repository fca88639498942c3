/*
 * On successful playback, plays the scored feedback animation, starts the correct-answer countdown
 * only for feedback audio, then clears hasStarted.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 音频播放成功
 *
 */
class PlayAudioSuccess(private val fragment: PediaUnityFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.playFeedbackAnimation(needScore = true)
        if (fragment.viewModel.isFeedbackAudioCurrent()) {
            fragment.startCorrectFeedbackCountDown()
        }
        fragment.hasStarted = false
    }

}
