/*
 * Writes snapshots of memory use to the "CPU" log, either when asked or on each tick from
 * PeriodMemLogger. Each report logs the system memory figures right away on the calling thread. It
 * then starts a background task that logs the top output and the meminfo output.
 */
package com.vallenix.zebra.live.util.mem

import android.app.ActivityManager
import android.content.Context

import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.util.CmdUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AppContextProvider

object MemLogger {
    private val debugLog: ICLogger = LiveClogFactory.createBaseLog("CPU")

    private fun getMemUsage(): ActivityManager.MemoryInfo {
        val activityManager =
            AppContextProvider.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    private fun innerReportMemUsage(isPeriodically: Boolean) {
        // The prefix keeps periodic and one-off samples apart, so a periodic call logs
        // "periodically/memInfo" and a direct call logs "memInfo".
        val basePath = if (isPeriodically) "periodically/" else ""
        val memUsage = getMemUsage()
        debugLog.i(
            basePath + "memInfo",
            "totalMem", memUsage.totalMem, "availMem", memUsage.availMem,
            "lowMemory", memUsage.lowMemory, "threshold", memUsage.threshold,
        )
        // 在IO线程中记录top与meminfo的输出
        @Suppress("EXPERIMENTAL_API_USAGE_ERROR")
        GlobalScope.launch(context = Dispatchers.IO) {
            // The shell commands run on the IO dispatcher, so they don't block the caller. The
            // task lives in GlobalScope, so it can finish after reportMemUsage has returned.
            val top = CmdUtils.run(CmdUtils.TOP)
            debugLog.i(
                basePath + "top",
                top,
            )
            debugLog.i(
                basePath + "catPropMemInfo",
                CmdUtils.catProcMemInfo(),
            )
        }
    }

    fun reportMemUsage() {
        innerReportMemUsage(isPeriodically = false)
    }

    /**
     * 由[PeriodMemLogger]周期性调用。
     */
    fun reportMemUsagePeriodically() {
        innerReportMemUsage(isPeriodically = true)
    }
}
