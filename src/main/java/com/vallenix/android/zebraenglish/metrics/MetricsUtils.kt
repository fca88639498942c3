/*
 * Singleton reporter that sends events to one shared Metrics instance, maps a result-type string
 * to a Metrics.Result and attaches the extras as string attributes. logEvent only delegates to the
 * logEventSafely extension, which catches and logs any Throwable so that reporting failures do not
 * reach callers.
 */
package com.vallenix.android.zebraenglish.metrics

import com.bramenia.android.metrics.Metrics
import com.zebra.android.common.util.ProductConfigManager

import kotlin.Pair

import unnamed.DeviceUtils
import unnamed.Logger4
import unnamed.MetricsReporter

object MetricsUtils: MetricsReporter {

    private val extraMsgTemp = mutableMapOf<String, Any?>()

    val metrics = Metrics(
        516,
        ProductConfigManager.getInstance().productId,
        DeviceUtils.getVersionName()
    )

    override fun logEvent(
        path: String,
        extras: Array<out Pair<String, Any>>,
        resultType: String,
        duration: Long?,
    ) {
        path.logEventSafely(*extras, resultType = resultType, duration = duration)

    }

    /**
     * extras: pair<key, value> pairs to add in extra
     */
    fun String.logEventSafely(
        vararg extras: Pair<String, Any?>,
        resultType: String = "Metrics.Result.OK",
        duration: Long? = null
        ) {
        try {
            // Only the exact CANCELLED and FAILED strings select those results, and any other
            // string, including a misspelled one, reports OK.
            metrics.report(this,
                when(resultType) {
                    "Metrics.Result.CANCELLED" -> Metrics.Result.CANCELLED
                    "Metrics.Result.FAILED" -> Metrics.Result.FAILED
                    else -> Metrics.Result.OK
                }, duration) {
                for ((k, v) in extras) {
                    // put each pair as an item in block
                    k?.let { this.put(k, v?.toString()) }
                }
            }
        } catch (t: Throwable) {
            // Catching Throwable rather than only Exception also keeps errors raised while
            // reporting out of the caller.
            Logger4.tag("metrics_utl").error(t, "metrics.logEvent error")
        }
    }
}
