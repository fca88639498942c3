/*
 * Countdown callback that ends the unity step only after the fragment's feedback countdown drops
 * below zero; zero does not end it.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 正确反馈倒计时回调
 *
 */
class CorrectFeedbackCountdownAction(private val fragment: PediaUnityFragment) : () -> Unit {
    override fun invoke() {
        // 倒计时结束
        if (fragment.feedbackCountdown < 0) {
            fragment.onUnityFinished()
        }
    }

}
