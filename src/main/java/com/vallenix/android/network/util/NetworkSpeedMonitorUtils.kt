/*
 * Samples device-wide and per-app TrafficStats counters once a second and converts the deltas to
 * KB per second. start records a baseline, replaces any previous timer, and schedules SpeedTask,
 * which runs refreshSpeeds on the timer thread. Each refresh stores the rates in volatile fields
 * for other threads to read and keeps the last 30 total rates to report peak speeds.
 */
package com.vallenix.android.network.util

import android.content.Context
import android.net.TrafficStats
import android.os.SystemClock
import java.util.Collections
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import unnamed.Logger

object NetworkSpeedMonitorUtils {
    @Volatile
    var totalDownSpeed: Long = 0 // 总下载网速

    @Volatile
    var appDownSpeed: Long = 0 // App 下载网速

    @Volatile
    var totalUpSpeed: Long = 0 // 总上传网速

    @Volatile
    var appUpSpeed: Long = 0 // App 上传网速

    @Volatile
    var maxDownSpeed: Long = 0

    @Volatile
    var maxUpSpeed: Long = 0

    /**
     * Counter snapshots, in KB, from the last accepted refresh; each rate is measured against
     * these.
     */
    private var lastTotalRxKb: Long = 0
    private var lastTotalTxKb: Long = 0
    private var lastAppRxKb: Long = 0
    private var lastAppTxKb: Long = 0
    private var lastTimestamp: Long = 0
    private var appContext: Context? = null
    private var speedTask: TimerTask? = null
    private var timer: Timer? = null
    private var fallbackTask: TimerTask? = null
    private var fallbackTimer: Timer? = null

    private class SpeedTask : TimerTask() {
        override fun run() {
            try {
                refreshSpeeds(NetworkSpeedMonitorUtils)
            } catch (e: Exception) {
                Logger.tag("NetWorkSpeedUtils").e(e)
            }
        }
    }

    val downQueue : Lazy<LinkedList<Long>> = lazy { LinkedList<Long>() }
    val upQueue : Lazy<LinkedList<Long>> = lazy { LinkedList<Long>() }

    private fun refreshSpeeds(monitor: NetworkSpeedMonitorUtils) {
        val nowTotalRxKb = monitor.getTotalRxKb()
        val nowTotalTxKb = monitor.getTotalTxKb()
        val nowAppRxKb = monitor.getAppRxKb()
        val nowAppTxKb = monitor.getAppTxKb()
        val nowTimestamp = SystemClock.elapsedRealtime()
        val timestampDiff = nowTimestamp - lastTimestamp

        // A zero or negative interval would divide by zero or give bogus rates, so the sample is
        // skipped and the baseline kept.
        if (timestampDiff <= 0) {
            Logger.tag("NetWorkSpeedUtils")
                .d("\u5206\u6bcd\u4e3a0  nowTimeStamp=$nowTimestamp  lastTimeStamp=$lastTimestamp")
        } else {
            // 下载、上传网速
            totalDownSpeed = (nowTotalRxKb - lastTotalRxKb) * 1000L / timestampDiff
            // KB deltas times 1000 over milliseconds give KB/s; e.g. 600 KB in 1200 ms yields 500.
            appDownSpeed = (nowAppRxKb - lastAppRxKb) * 1000L / timestampDiff
            totalUpSpeed = (nowTotalTxKb - lastTotalTxKb) * 1000L / timestampDiff
            appUpSpeed = (nowAppTxKb - lastAppTxKb) * 1000L / timestampDiff

            // Dropping the oldest first caps the window at 30 rates, about 30 seconds of samples.
            if (downQueue.value.size >= 30) {
                downQueue.value.removeFirst()
            }
            downQueue.value.add(totalDownSpeed)

            if(upQueue.value.size >= 30) {
                upQueue.value.removeFirst()
            }
            upQueue.value.add(totalUpSpeed)

            maxDownSpeed = Collections.max(downQueue.value)
            maxUpSpeed = Collections.max(upQueue.value)

            // Moving the baseline only after a valid interval folds a skipped sample into the next
            // one.
            lastTimestamp = nowTimestamp
            lastTotalRxKb = nowTotalRxKb
            lastTotalTxKb = nowTotalTxKb
            lastAppRxKb = nowAppRxKb
            lastAppTxKb = nowAppTxKb
        }
    }

    /**
     * Reads this app's received bytes by uid; returns 0 before start sets the context or when the
     * counter is UNSUPPORTED.
     */
    fun getAppRxKb(): Long {
        val applicationContext = appContext
        var result: Long = 0
        if (applicationContext != null) {
            val applicationInfo = applicationContext.applicationInfo
            if (applicationInfo != null) {
                val uidRx = TrafficStats.getUidRxBytes(applicationInfo.uid)
                result = if (uidRx == TrafficStats.UNSUPPORTED.toLong()) 0 else uidRx / 1024L
            }
        }

        return result
    }

    fun getAppTxKb(): Long {
        val applicationContext = appContext
        var result: Long = 0
        if (applicationContext != null) {
            val applicationInfo = applicationContext.applicationInfo
            if (applicationInfo != null) {
                val uidRx = TrafficStats.getUidTxBytes(applicationInfo.uid)
                result = if (uidRx == TrafficStats.UNSUPPORTED.toLong()) 0 else uidRx / 1024L
            }
        }

        return result
    }

    /**
     * The counter is read twice, so the compared and divided values may come from different
     * moments.
     */
    fun getTotalRxKb() = if (TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED.toLong()) 0L
        else TrafficStats.getTotalRxBytes() / 1024L

    fun getTotalTxKb() = if (TrafficStats.getTotalTxBytes() == TrafficStats.UNSUPPORTED.toLong()) 0L
    else TrafficStats.getTotalTxBytes() / 1024L

    /**
     * Resets the baseline so the first rate covers only time after this call, and cancels any old
     * timer so a repeated start leaves just one sampling thread.
     */
    fun start(context: Context) {
        appContext = context.applicationContext
        lastTotalRxKb = getTotalRxKb()
        lastTotalTxKb = getTotalTxKb()
        lastAppRxKb = getAppRxKb()
        lastAppTxKb = getAppTxKb()
        lastTimestamp = SystemClock.elapsedRealtime()
        speedTask?.cancel()
        speedTask = null
        timer?.cancel()
        timer = null

        val task = SpeedTask()
        speedTask = task
        timer = Timer().also {
            it.schedule(task, 1000L, 1000L)
        }

    }
}
