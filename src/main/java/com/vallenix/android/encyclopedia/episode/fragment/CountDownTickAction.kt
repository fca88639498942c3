/*
 * Runs once per timer tick for a PediaUnityFragment. It decrements the fragment's three second
 * counters, then reacts on the UI thread to whichever counters have gone negative. Once tipSeconds
 * drops below zero, it sets the quality value and reveals the continue-learn text. Once maxSeconds
 * goes negative, it sets up a progress bar and posts the hide runnable once. Once countdownSeconds
 * goes negative, it finishes the Unity session. All state lives on the fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View
import com.vallenix.android.zebraenglish.util.ui.visible
import unnamed.EventLogger
import unnamed.UiThreadUtils

internal class CountDownTickAction(
    private val fragment: PediaUnityFragment,
) : () -> Unit {
    override fun invoke() {
        // All three counters drop together, so the gap between any two of them stays fixed from
        // tick to tick.
        fragment.maxSeconds--
        fragment.tipSeconds--
        fragment.countdownSeconds--
        UiThreadUtils.runOnUiThread {
            if (fragment.tipSeconds < 0) {
                fragment.unityQuality = 1
                val continueLearnTv = fragment.binding.tvContinueLearn
                // The expose event is logged only while the text is still hidden, so later ticks
                // do not log it again.
                if (continueLearnTv.visibility != View.VISIBLE) {
                    val logParams = fragment.viewModel.buildLogParams(
                        fragment.question,
                        fragment.courseArgs,
                        fragment.entryId,
                        fragment.position
                    )
                    EventLogger.log(
                        "/expose/InsideCard/continuestudy",
                        *logParams
                    )
                }
                fragment.binding.tvContinueLearn.visible()
            }
            if (fragment.maxSeconds < 0) {
                val progressView = fragment.binding.unityTaskProgress
                if (progressView.visibility != View.VISIBLE) {
                    fragment.binding.unityTaskProgress.visible()
                    // This is the number of seconds left. For example, when maxSeconds first
                    // reaches -1 and countdownSeconds is 9, the bar gets a max of 10 seconds,
                    // which is 10000 ms.
                    val totalSeconds = (fragment.countdownSeconds - fragment.maxSeconds)
                    fragment.binding.unityTaskProgress.max =
                        totalSeconds * 1000L
                    fragment.binding.unityTaskProgress.progress = 0L
                    fragment.cancelHideCallback()
                    fragment.lastResumeTime = 0L
                    fragment.accumulatedTime = 0L
                }
            }
            // hasPendingCallback keeps the hide runnable from being posted again on every later
            // tick.
            if (fragment.maxSeconds < 0 
                && fragment.countdownSeconds >= 0 
                && !fragment.hasPendingCallback) {
                fragment.hasPendingCallback = true
                fragment.lastResumeTime = System.currentTimeMillis()
                fragment.accumulatedTime = (fragment.countdownSeconds - fragment.maxSeconds) * 1000L
                fragment.mainHandler.post(fragment.hideRunnable)
            }
            // The pending hide callback is cancelled before onUnityFinished runs.
            if (fragment.countdownSeconds < 0) {
                fragment.cancelHideCallback()
                fragment.onUnityFinished()
            }
        }
    }
}
