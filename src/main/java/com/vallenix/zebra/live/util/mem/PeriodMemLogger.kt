/*
 * Samples memory once every minute on a coroutine that starts when the object is first loaded.
 */
package com.vallenix.zebra.live.util.mem

import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PeriodMemLogger {
    private val logger: ICLogger = LiveClogFactory.createBaseLog("periodMemLogger")

    private const val MEM_SAMPLING_INTERVAL_IN_MS: Long = 60_000

    /**
     * The default start mode begins the loop as soon as this object is first used, even before
     * startMemSampling is called.
     */
    @Suppress("EXPERIMENTAL_API_USAGE_ERROR")
    private var memSamplingJob: Job = GlobalScope.launch {
        while (true) {
            MemLogger.reportMemUsagePeriodically()
            delay(MEM_SAMPLING_INTERVAL_IN_MS)
        }
    }

    fun startMemSampling() {
        // A cancelled or finished job can't start again, so after stopMemSampling this only logs
        // an error.
        if (!memSamplingJob.isActive && !memSamplingJob.start()) {
            logger.e("alreadyStartOrComplete")
        }
    }

    fun stopMemSampling() {
        memSamplingJob.cancel()
    }
}
