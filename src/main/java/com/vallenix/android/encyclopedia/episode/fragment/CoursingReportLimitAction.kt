/*
 * Handles the case where too many devices play at once. Once the fragment is resumed, it pauses
 * the video and logs an exposure event. It then shows a confirm-only alert, logs a click event
 * with the same parameters and finishes the activity.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.video.player.features.quality.Language
import unnamed.Analytics
import com.airbnb.mvrx.withState

class CoursingReportLimitAction(private val fragment: PediaCourseFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.logger.info("limitWatch")
        withState(fragment.viewModel) {
            // Deferred until the fragment is resumed, so the pause, popup and finish only run
            // while the screen is in the foreground.
            fragment.lifecycleScope.launchWhenResumed {
                fragment.videoFragment?.pausePlayback()
                val isFinished = if (fragment.isChapterFinished()) 1 else 0
                // istrial is 1 for a non-trial course and 2 for a trial course.
                val isTrial = if (!fragment.isTrialCourse()) 1 else 2
                val pairs = arrayOf(
                    "packageId" to it.courseArgs.packId,
                    "courseId" to it.courseArgs.courseId,
                    "isfinished" to isFinished,
                    "sessionId" to fragment.sessionId,
                    "istrial" to isTrial,
                    "keyfrom" to it.courseArgs.keyFrom.toString(),
                    "language" to Language.toCode(fragment.language),
                    "popuppage" to 1
                )
                Analytics.track("/expose/EpisodeChapterTime/watchLimitPopup", *pairs)

                fragment.showAlertDialog(
                    title = "同时播放设备数超限",
                    message = "请退出其他播放中的设备后重试",
                    okText = "确认",
                    cancelText = null
                )
                // Logged right after the dialog call, reusing the exposure parameters unchanged.
                Analytics.track("/click/EpisodeChapterTime/watchLimitPopup", *pairs)
                // Closing the host activity ends the session, so the user cannot keep watching
                // past the limit.
                fragment.activity?.finish()
            }
        }
    }
}
