/*
 * Merges shared web app fields into each event's parameters, reports them to Metrics and mirrors
 * them to the Conan log through SlsClog. Both public functions follow the same path: they append
 * the shared parameters after the caller's pairs, build a fresh Metrics, and report either a
 * finished span carrying a duration or a plain event, then log the same pairs.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.log.SlsClog
import com.bramenia.android.metrics.Metrics
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import unnamed.DeviceUtils
import unnamed.UserInfoHolder

/**
 * The caller's pairs come first in the final list. A null targetUrl becomes an empty string.
 * userId is 0 whenever the user is not logged in.
 */
private fun buildWebAppParams(sessionId: String, targetUrl: String?): List<Pair<String, Any?>> =
    listOf<Pair<String, Any?>>(
        "targetUrl" to (targetUrl ?: ""),
        "YFD_U" to UserInfoHolder.yfdUser,
        "platform" to "Android",
        "userId" to if (AccountServiceApi.getUserLogic().isLogin()) AccountServiceApi.getUserLogic().userId else 0,
        "sessionId" to sessionId,
    )

/**
 * A new Metrics object is built on every call, from the fixed 516, the current product id and the
 * app version name.
 */
private fun createWebAppMetrics(): Metrics {
    val productId = ProductConfigManager.getInstance().productId
    val versionName = DeviceUtils.getVersionName()
    return Metrics(516, productId, versionName)
}

/**
 * 一次性埋点：上报耗时 + 额外参数事件
 */
fun logWebAppDuration(
    name: String,
    loadingDuration: Long,
    sessionId: String,
    targetUrl: String?,
    vararg args: Pair<String, Any?>,
) {
    val actualArgs = args.toList() + buildWebAppParams(sessionId, targetUrl)

    val metrics = createWebAppMetrics().startSpan(name, params = null).apply {
        val extraInfo = Metrics.Attributes.AttributesBuilder()
            .apply {
                actualArgs.forEach {
                    // Values go through toString, so a null value is sent as the text "null"
                    // rather than being dropped.
                    put(it.first, it.second.toString())
                }
            }
            .attributes
        addInfo(extraInfo)
        // The duration is carried as the span's metric value, so it is set before finish reports
        // the span.
        metricValue = loadingDuration
    }
    metrics.finish(Metrics.Result.OK)

    // loadingDuration is appended only for the Conan log. In the metrics span it travels as
    // metricValue, not as an attribute.
    SlsClog.logToConan(name, *(actualArgs + ("loadingDuration" to loadingDuration)).map { it.first to it.second.toString() }.toTypedArray<Pair<String, String>>())
}

/**
 * WebApp 行为事件：上报行为事件 + Conan日志
 */
fun logWebAppEvent(name: String, sessionId: String, targetUrl: String?, vararg args: Pair<String, Any?>,) {
    val actualArgs = args.toList() + buildWebAppParams(sessionId, targetUrl)

    createWebAppMetrics().report(name, Metrics.Result.OK, null) {
        actualArgs.forEach {
            put(it.first, it.second.toString())
        }
    }

    SlsClog.logToConan(name, *actualArgs.map { it.first to it.second.toString() }.toTypedArray())
}
