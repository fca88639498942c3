/*
 * Ties the looper printer to app visibility and caps lag reports. The printer joins
 * MainLooperLogger on foreground and leaves it on background; each lag becomes a LagReportTask
 * until the budget runs out, then a stop task is posted to the main handler.
 */
package com.bramenia.android.apm.lag

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.bramenia.android.common.util.MainLooperLogger
import unnamed.ApmConfig
import unnamed.AppForegroundListener
import unnamed.LagManagerStopTask
import unnamed.LagStackEvent
import unnamed.ActivityLifecycleTracker
import unnamed.TaskExecutor2

object PerformanceLagManager : LagLooperPrinter.LagReporter, AppForegroundListener {
    /**
     * Created on first access, which also starts its dedicated HandlerThread.
     */
    private val sampleHandler by lazy {
        HandlerThread("PerformanceMonitor Lag Thread").run {
            start()
            Handler(getLooper())
        }
    }
    private val printer by lazy {
        LagLooperPrinter(this, sampleHandler)
    }
    private val lagThreshold = ApmConfig.getLagThreshold()
    /**
     * A configured limit of zero or less means no limit.
     */
    private var remainingReports: Int =
            if (ApmConfig.remoteConfig.lagMaxReportTimes <= 0) Int.MAX_VALUE
            else ApmConfig.remoteConfig.lagMaxReportTimes

    override fun onLag(duration: Long, stackCount: Int, sampledStacktrace: Array<StackTraceElement>) {
        val sample = LagStackEvent(
                ActivityLifecycleTracker.currentActivityName,
                duration,
                lagThreshold,
                stackCount,
                sampledStacktrace
        )
        // Post-decrement: with a limit of 3, calls one to three report and every later call posts
        // the stop task.
        if (remainingReports-- > 0) {
            TaskExecutor2.instance.executeSafely(LagReportTask(sample))
        } else {
            TaskExecutor2.mainHandler.post(LagManagerStopTask.instance)
        }
    }

    fun stopMonitor() {
        // Drops any pending sample task so sampling stops with the printer.
        sampleHandler.removeCallbacksAndMessages(null)
        synchronized(MainLooperLogger) {
            MainLooperLogger.loggers.remove(printer)
            // Message logging is cleared only when no other logger remains.
            if (MainLooperLogger.loggers.isEmpty()) {
                Looper.getMainLooper().setMessageLogging(null)
            }
        }
    }

    override fun onBackground() {
        stopMonitor()
    }

    override fun onForeground() {
        MainLooperLogger.addLogger(printer)
    }
}
