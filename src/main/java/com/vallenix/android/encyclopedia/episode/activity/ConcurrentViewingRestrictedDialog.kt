/*
 * Logs an expose event, shows a non-cancelable alert about too many devices playing at once, then
 * resumes offline downloads, logs a click event and closes the activity.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import unnamed.Analytics

internal suspend fun PediaCourseCoverActivity.showConcurrentViewingRestrictedDialog() {
	logger.info("showConcurrentViewingRestrictedDialog")
	// One parameter set feeds both events, so the expose and click records carry identical fields.
	val eventParams = arrayOf(
		"sessionid" to sessionId,
		"packageid" to packId.toString(),
		"courseid" to courseId.toString(),
		"isfinished" to if (pediaCourseArgs.isChapterFinished) 1 else 0,
		"istrial" to if (!isTrialCourse) 1 else 2,
		"keyfrom" to pediaCourseArgs.keyFrom.toString(),
		"language" to -1,
		"popuppage" to 0,
	)

	Analytics.logEvent(
		"/expose/EpisodeChapterTime/watchLimitPopup",
		*eventParams,
	)
	showAlertDialog(
		title = "同时播放设备数超限",
		message = "请退出其他播放中的设备后重试",
		okText = "确认",
		cancelText = "",
		cancelable = false,
	)
	OfflineDownloadManager.resumeAll()
	Analytics.logEvent(
		"/click/EpisodeChapterTime/watchLimitPopup",
		*eventParams,
	)
	finish()
}
