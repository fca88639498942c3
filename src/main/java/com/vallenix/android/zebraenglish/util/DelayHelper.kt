package com.vallenix.android.zebraenglish.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ActivityManager2
import unnamed.PortalPage

/**
 * Runs a callback on the main thread once the current activity exists and is not a PortalPage,
 * polling for a bounded time.
 */
object DelayHelper {
    // 等待当前页面离开 WelcomeActivity 后再回调，最多等待 10 次，每次 100ms
    @JvmStatic
    fun delayToPassWelcomeActivity(callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            var i = 10
            var activity = ActivityManager2.getInstance().getCurrentActivity()
            while (activity == null || activity is PortalPage) {
                // Ten 100 ms delays happen before i reaches zero, so waiting is capped near one
                // second; the callback still runs if the wait times out.
                if (i-- <= 0) {
                    break
                }
                delay(100)
                activity = ActivityManager2.getInstance().getCurrentActivity()
            }

            callback()
        }
    }
}
