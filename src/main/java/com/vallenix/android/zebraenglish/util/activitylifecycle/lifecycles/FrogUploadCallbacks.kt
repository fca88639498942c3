/*
 * Flushes FrogManager's data when the app returns to the foreground, and on a 30-second timer
 * after it goes to the background. Also logs each activity lifecycle event under the "behavior"
 * tag. Records start times keyed by activity hash code.
 */
package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.app.Activity
import android.os.Bundle
import unnamed.BaseActivityLifecycle
import unnamed.FrogManager
import unnamed.Logger4
import unnamed.TickTimer
import java.util.HashMap

/**
 * Frog 定时上传
 */
class FrogUploadCallbacks : BaseActivityLifecycle() {
    /**
     * 30 * 1000L gives a 30,000 ms duration, and the timer's onFinish callback flushes
     * FrogManager.
     */
    private val timer = TickTimer(30 * 1000L).apply {
        onFinish = {
            FrogManager.getInstance().flush()
        }
    }

    private val startTimes = HashMap<Int, Long>()

    override fun onAppForeground(activity: Activity) {
        // Stopping first cancels a pending background flush, and the immediate flush takes its
        // place.
        timer.stop()
        FrogManager.getInstance().flush()
    }

    override fun onAppBackground(activity: Activity) {
        // Backgrounding arms the timer instead of flushing at once.
        timer.start()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onCreated")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onResumed")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onStart")

        // Keyed by hashCode, so a later start of the same instance overwrites its earlier time.
        startTimes[activity.hashCode()] = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        Logger4.tag("behavior").i("${activity.javaClass.simpleName} onStop")
    }
}
