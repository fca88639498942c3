/*
 * Sends event URLs with string extras as Carp requests. Every helper builds a map and passes it to
 * send. send returns at once and does the work on the IO dispatcher, adding app version, product,
 * region, device type and configured headers before logging the request.
 */
package com.vallenix.android.zebraenglish.util

import com.bramenia.android.carp.Carp
import com.zebra.android.lib.log.LogConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.RequestInfo2
import unnamed.SessionInfo

/**
 * When keys repeat, toMap keeps the last pair.
 */
fun String.sendWithExtras(vararg extras: Pair<String, String>) = send(this, extras.toMap())

/**
 * A null pairs array counts as empty, and extras are written after it, so an extra replaces a pair
 * with the same key.
 */
inline fun String.sendWithMergedExtras(pairs: Array<out Pair<String, String>>?, vararg extras: Pair<String, String>) =
        send(this, (pairs ?: emptyArray()).toMap().toMutableMap().also {
            for (pair in extras) {
                it[pair.first] = pair.second
            }
        })

inline fun String.sendWithSessionId(vararg extras: Pair<String, Any?>) {
    // Values become strings, so a null value is sent as the text "null".
    val extrasWithStringValue = extras.map { pair -> pair.first to pair.second.toString() }
    // session_id comes last, so it replaces any session_id the caller passed.
    sendWithExtras(*extrasWithStringValue.toTypedArray(), "session_id" to SessionInfo.sessionId)
}

fun send(url: String, map: Map<String, String>) {
    // The GlobalScope job is tied to no lifecycle and is never awaited, so callers get no result
    // or error.
    GlobalScope.launch(Dispatchers.IO) {
        val requestInfo = RequestInfo2.Builder(url).apply {
            mode = 2
            appVersion = LogConfigManager.config.versionName
            productId = LogConfigManager.config.productId
            addParam("versionCode", LogConfigManager.config.versionCode)
            addParam("biz_region", LogConfigManager.config.bizRegion)
            addParam("device-type", LogConfigManager.config.deviceType)

            LogConfigManager.config.carpConfig.headers.forEach { (key, value) -> addParam(key, value) }
        }.build(map)

        Carp.log(requestInfo)
    }
}
