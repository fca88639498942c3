/*
 * Failure path for audio playback: it halts the correct-answer countdown, logs the npc event,
 * marks the unit as started and plays the guide animation.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.zebraenglish.util.ui.gone
import unnamed.Analytics

/**
 * 音频播放失败
 *
 */
class PlayAudioFailure(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        fragment.correctCountDown?.stop()
        // Clearing onFinish keeps the stopped countdown from later firing its finish callback.
        fragment.correctCountDown?.onFinish = null

        // 埋点
        Analytics.track(
            "/click/InsideCard/npc",
            "voicestatus" to if (fragment.hasStarted) 2 else 1,
            *fragment.viewModel.buildLogParams(
                fragment.question,
                fragment.courseArgs,
                fragment.entryId,
                fragment.position
            )
        )

        // 标志为已开始
        fragment.hasStarted = true

        // By this point voicestatus was already logged from the earlier hasStarted value: 2 if
        // started, else 1.
        fragment.playGuideAnimation()

        // 隐藏进度条
        if (fragment.viewModel.isFeedbackAudioCurrent()) {
            // The progress bar is hidden only when the current audio is the feedback audio.
            gone(fragment.binding.unityTaskProgress)
        }
    }

}
