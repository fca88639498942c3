/*
 * Handles a back request on the course screen by asking the video fragment to confirm the exit,
 * then tearing down and closing the activity when the user confirms. Trial courses also log an
 * exposure event before the prompt and a continue or quit click afterwards. Each event carries the
 * package, course and trial source from the playback logger. A missing video fragment counts as
 * declined, so nothing closes.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.StringResourceIds11

internal suspend fun PediaCourseFragmentNew.showExitDialog() {
    if (isTrialCourse()) {
        playbackLogger?.let {
            Analytics.logEvent(
                "/expose/EpisodeChapterTimeTrialReturnPop/enter", 18485L,
                *it.buildBaseParams(),
                "packageid" to it.packageId,
                "courseid" to it.courseId,
                "trialfrom" to it.trialFrom
            )
        }
    }
    // true when the user confirms leaving the course
    val exitConfirmed = videoFragment?.queryIfExit(
        "",
        LangUtils.getString(StringResourceIds11.zebra_common_content_exit_confirm)
    ) ?: false

    if (isTrialCourse()) {
        if (!exitConfirmed) {
            playbackLogger?.let {
                Analytics.logEvent(
                    "/click/EpisodeChapterTimeTrialReturnPop/continue", 18486L,
                    *it.buildBaseParams(),
                    "packageid" to it.packageId,
                    "courseid" to it.courseId,
                    "trialfrom" to it.trialFrom
                )
            }
        } else {
            playbackLogger?.let {
                Analytics.logEvent(
                    "/click/EpisodeChapterTimeTrialReturnPop/quit", 18487L,
                    *it.buildBaseParams(),
                    "packageid" to it.packageId,
                    "courseid" to it.courseId,
                    "trialfrom" to it.trialFrom
                )
            }
            // The trial quit branch also reports a seek on the playback logger before the shared
            // teardown steps.
            playbackLogger?.onPositionSeek(3)
            videoFragment?.onBackPressed()
            // videoTime falls back to 0 when the logger or its listener is missing.
            EncyclopediaClogHelper.buildClog("videoTime" to (playbackLogger?.listener?.lastPosition ?: 0L))
                .i("Course/Episode/Back")
            unityFragment?.destroyUnity()
            activity?.finish()
        }

    } else if (exitConfirmed) {
        // A non-trial exit repeats the same teardown without analytics or seek reporting; a
        // declined prompt does nothing.
        videoFragment?.onBackPressed()
        EncyclopediaClogHelper.buildClog("videoTime" to (playbackLogger?.listener?.lastPosition ?: 0L))
            .i("Course/Episode/Back")
        unityFragment?.destroyUnity()
        activity?.finish()
    }
}
