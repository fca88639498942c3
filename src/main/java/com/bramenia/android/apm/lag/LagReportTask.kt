/*
 * Turns a lag event into a flat string map, merges the global extras, sends it to the lag tracking
 * endpoint and then records the event's sample bean.
 */
package com.bramenia.android.apm.lag

import com.google.gson.Gson
import com.google.gson.JsonIOException
import unnamed.ApmConfig
import unnamed.BackgroundTask
import unnamed.CatalyticHolder
import unnamed.LagStackEvent
import unnamed.LoggerHolder2
import unnamed.RequestRecorder

class LagReportTask(private val event: LagStackEvent) : BackgroundTask() {
    override fun execute() {
        val sampleBean = event.toSampleBean()
        val sample = event.toSampleBean()
        val params: MutableMap<String, String> = sample.run {
            mutableMapOf<String, String>().also {
                it["page"] = page
                // The stack list becomes a JSON array string; on a JsonIOException the error is
                // logged and an empty array is sent instead.
                it["backtrace"] = stacktrace.run {
                    try {
                        Gson().toJson(this)
                    } catch (jioe: JsonIOException) {
                        LoggerHolder2.logger.error(null, null, jioe)
                        "[]"
                    }
                }
                it["backtraceCount"] = stacktraceCount.toString()
                it["timestamp"] = timestamp.toString()
                it["duration"] = duration.toString()
                it["sdkType"] = "1"
            }
        }

        // Extras are copied under their own lock and after the fixed keys, so an extra with the
        // same name replaces that key.
        synchronized(ApmConfig.extras) {
            params.putAll(ApmConfig.extras)
        }

        CatalyticHolder.catalytic.report("/event/performance/track/lag", "end", "", params, mapOf())
        RequestRecorder.record(sampleBean)
    }
}
