/*
 * Watches the playback position and ends the trial once the position reaches the course's trial
 * time. Once the shared started flag is set, later calls return early; the first qualifying call
 * pauses playback, opens the trial-end screen with endInfo when that is present, and then stops
 * the trial state.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial

import android.content.Intent
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseTrialEndActivity

internal class PediaTrialFeatureInitListener2(private val feature: PediaTrialFeature): (Long) -> Unit {
    override fun invoke(position: Long) {
        if (feature.started) {
            return
        }
        // Example: with a trial time of 30000, a position of 29999 returns, while 30000 or more
        // goes on to end the trial.
        val end = feature.trialCourse.currentVideoTrialTime ?: 0L
        // Without a positive trial time the trial ends right away
        if (end > 0L && position < end) {
            return
        }
        // Set before pausing and launching, so position updates that arrive during the transition
        // return early instead of opening the end screen a second time.
        feature.started = true

        feature.playController.pause()
        feature.endInfo?.let {
            val context = feature.videoDelegate.viewContext
            val trialFinished = feature.trialFinished ?: false
            val matchTrialSliceExpr = feature.trialCourse.matchTrialSliceExpr ?: false
            val sliceVideoUrl = feature.trialTitle
            val intent = Intent(context, PediaCourseTrialEndActivity::class.java).apply {
                putExtra("trialEndInfo", it)
                putExtra("isRecommend", trialFinished)
                putExtra("matchTrialSliceExpr", matchTrialSliceExpr)
                putExtra("sliceVideoUrl", sliceVideoUrl)
            }
            context.startActivity(intent)
        }
        feature.trialState?.onStop()
    }
}
