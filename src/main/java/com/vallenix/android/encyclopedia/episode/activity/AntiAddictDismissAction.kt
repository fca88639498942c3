/*
 * When invoked, ends the course screen by calling finishCourse on the held activity.
 */
package com.vallenix.android.encyclopedia.episode.activity

/**
 * 防沉迷 dismiss 时的操作.
 *
 * @see PediaCourseCoverActivity
 */
internal class AntiAddictDismissAction(private val activity : PediaCourseCoverActivity) : () -> Unit{
	override fun invoke() {
		activity.finishCourse()
	}
}
