/*
 * When invoked, registers ActivityTracker2.INSTANCE to receive the application's activity
 * lifecycle callbacks.
 */
package com.vallenix.android.zebraenglish.startup

import unnamed.ActivityTracker2
import unnamed.AppContextProvider

internal object RegisterActivityTrackerTask : Function0<Unit> {
    override fun invoke() {
        // 注册生命周期回调
        AppContextProvider.getApplication().registerActivityLifecycleCallbacks(ActivityTracker2.INSTANCE)
    }
}
