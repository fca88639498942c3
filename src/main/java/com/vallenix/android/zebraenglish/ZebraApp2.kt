/*
 * Wraps the host application's lifecycle steps with startup timing, an inspector delegate and
 * network speed monitoring. In attachBaseContext it records the start time, installs and starts
 * the inspector as CommonHelper's delegate, runs the host callback and then calls finish. Later,
 * onCreate calls beforeCreate and afterCreate on that same delegate. Each process-specific step
 * first compares the package name with the current process name, so only the process named after
 * the package does the speed recording, the inspector work and the monitoring.
 */
package com.vallenix.android.zebraenglish

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import com.vallenix.android.network.util.NetworkSpeedMonitorUtils
import unnamed.AppDelegate
import unnamed.AppStartupHelper
import unnamed.AppStartupInspectorProvider
import unnamed.CommonHelper
import unnamed.Logger4
import unnamed.ProcessNameHelper
import unnamed.StartupTimer

class ZebraApp2(val application: Application) : AppDelegate {
    override fun onCreate() {
        // This runs in every process, but this class assigns the delegate only in the main
        // process, so in other processes it may be null and the safe call does nothing.
        CommonHelper.delegate?.beforeCreate()
        // Only the main process records startup and starts speed monitoring
        if (application.packageName == ProcessNameHelper.getProcessName(application)) {
            AppStartupHelper.endAppSpeedRecord(application.baseContext)
            CommonHelper.delegate?.afterCreate()
            NetworkSpeedMonitorUtils.start(application)
        }
    }

    override fun attachBaseContext(context: Context, callback: () -> Unit) {
        // This is stored before the process check, so every process records a start time.
        StartupTimer.startTime = System.currentTimeMillis()
        if (application.packageName == ProcessNameHelper.getProcessName(application)) {
            AppStartupHelper.startAppSpeedRecord(context)
            // The same inspector instance becomes the delegate, and prepare is called before
            // start.
            AppStartupInspectorProvider.inspector.let {
                CommonHelper.delegate = it
                it.prepare()
                CommonHelper.delegate?.start()
            }
        }
        // The callback runs in every process, and in the main process it runs between start and
        // finish, so those two calls bracket the host's initialization.
        callback()
        if (application.packageName == ProcessNameHelper.getProcessName(application)) {
            CommonHelper.delegate?.finish()
        }
    }

    override fun onTrimMemory(level: Int) {
        // Levels below TRIM_MEMORY_RUNNING_LOW are not logged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            // The level goes into the %d placeholder.
            Logger4.logger.i("onTrimMemory level: %d", level)
        }
    }
}
