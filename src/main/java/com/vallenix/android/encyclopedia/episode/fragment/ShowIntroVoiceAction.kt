/*
 * Intro voice handler: logs the intro voice event, marks the unit as started, selects feedback
 * assets and then starts the guide animation.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.Analytics

/**
 * 上报介绍语音事件并播放引导动画
 *
 */
class ShowIntroVoiceAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        Analytics.track(
            "/event/InsideCard/introvoice",
            *fragment.viewModel.buildLogParams(
                fragment.question,
                fragment.courseArgs,
                fragment.entryId,
                fragment.position
            )
        )
        // Set before asset selection and the guide animation, so both run with the unit already
        // marked started.
        fragment.hasStarted = true
        fragment.selectFeedbackAssets(true, false)
        // Guide Animation
        fragment.playGuideAnimation()
    }
}
