/*
 * Records the moment the user accepted the anti-addiction prompt under latestUserAgreeTimestamp,
 * then resumes the activity's startup jobs, storing the time before startJobs runs.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.zebra.pedia.addicted.AddictedControlRepo

/**
 * 防沉迷通过之后的操作.
 *
 * @see PediaCourseCoverActivity
 */
internal class AntiAddictAgreeAction(private val activity: PediaCourseCoverActivity) : () -> Unit {
	override fun invoke() {
		AddictedControlRepo.useCase.putLong(
			"latestUserAgreeTimestamp",
			System.currentTimeMillis(),
		)

		// 继续启动流程
		activity.startJobs()
	}
}
