/*
 * Drives the cover screen's loading sequence: load data, wait out the progress view's duration and
 * the cover-video and eye-protect jobs, then log timing, copy course details into pediaCourseArgs
 * and open the video course screen. All state it reads and writes lives on the activity.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.app.Activity
import com.vallenix.android.encyclopedia.zvideopredownload.PediaYLVideoPredownloader
import com.vallenix.android.zebraenglish.util.awaitAtLeastStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.Analytics
import unnamed.RouterUtils

internal suspend fun CoroutineScope.runLoadJob(activity: PediaCourseCoverActivity) {
    activity.logger.info("startLoadJob")
    // A false result ends the job here, so no navigation or finish happens and the cover screen
    // stays open.
    if (!activity.loadData()) {
        activity.logger.warn("load failed, abort job")
        return
    }
    delay(activity.binding.progressView.duration)
    activity.logger.info("loadJob done")
    activity.coverVideoJob?.join()
    activity.eyeProtectJob?.join()
    awaitAtLeastStarted(activity)
    // If the scope was cancelled during any earlier suspension, nothing below runs.
    if (isActive) {
        Analytics.logEvent(
            "/expose/EpisodePediaLoading/finish",
            "sessionid" to activity.sessionId,
            "packageid" to activity.packId.toString(),
            "courseid" to activity.courseId.toString(),
            "isfinished" to if (activity.pediaCourseArgs.isChapterFinished) 1 else 0,
            "duration" to System.currentTimeMillis() - activity.resumeTime + activity.pausedDuration
        )
        activity.logger.info("to PediaCourseActivity")
        PediaYLVideoPredownloader.cancel(null)
        // Assigned even when the course has no trial info, which clears any earlier value to null.
        activity.pediaCourseArgs.trialEndInfo = activity.course?.trialCourse?.trialEndInfo?.apply {
            frogParams = (
                mapOf(
                    "packageid" to activity.packId.toString(),
                    "courseid" to activity.courseId.toString(),
                    "keyfrom" to activity.pediaCourseArgs.keyFrom.toString()
                )
            )
        }
        // True only when the first chapter has some content with an encyQuestion; a missing
        // course, chapter or contents list gives false.
        activity.pediaCourseArgs.unityInAnyCourse =
            activity.course?.chapters?.firstOrNull()?.contents?.any { content ->
                content?.encyQuestion != null
            } == true
        // Unlike trialEndInfo, these two keep their earlier values when the course lacks them.
        activity.course?.vipGuideInfo?.let {
            activity.pediaCourseArgs.vipGuideInfo = it
        }
        activity.course?.uhdVipGuideInfo?.let {
            activity.pediaCourseArgs.uhdVipGuideInfo = it
        }
        activity.logger.debug(
            "toPediaActivity trialEndInfo: ${activity.pediaCourseArgs.trialEndInfo}"
        )
        val route = RouterUtils.buildRoute("/encyclopedia/PediaVideoCourseActivity")
        route.withParcelable("pediaCourseArgs", activity.pediaCourseArgs)
        route.navigate(activity)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
