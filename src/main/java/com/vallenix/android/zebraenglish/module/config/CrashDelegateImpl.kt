/*
 * Report callback driven by the current activity. Reporting is on only while an activity is
 * current and not paused. Debug mode holds when there is no activity or while the welcome, login
 * or splash screen is showing. Events appear as toasts, and errors are ignored.
 */
package com.vallenix.android.zebraenglish.module.config

import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity

import unnamed.ActivityManager2
import com.vallenix.android.zebraenglish.login.activity.LoginActivity
import unnamed.ReportManager2.ReportCallback
import com.vallenix.android.zebraenglish.splash.SplashActivity
import com.vallenix.android.zebraenglish.util.showToast
import unnamed.AppContextProvider

class CrashDelegateImpl : ReportCallback {

	override fun isEnabled(): Boolean {
		val activityManager = ActivityManager2.getInstance()
		val activity = activityManager.currentActivity
		// Compares the activity read first with fresh reads of currentActivity, so the result is
		// false if the current activity changes between reads.
		return activity != null && activityManager.currentActivity != null && activity == activityManager.currentActivity && !activity.isPaused
	}

	override fun onEvent(resId: Int) {
		// resId is resolved through the app context, and 1500 is passed as the toast duration.
		showToast(AppContextProvider.getAppContext().getString(resId), 1500)
	}

	override fun onError(t: Throwable) {

	}

	override fun isDebug(): Boolean {
		val activity = ActivityManager2.getInstance().currentActivity
		return activity == null || WelcomeActivity::class.java.isInstance(activity) || LoginActivity::class.java.isInstance(activity) || SplashActivity::class.java.isInstance(activity)
	}
}
