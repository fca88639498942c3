package com.vallenix.android.zebraenglish.util

import com.bramenia.android.carp.Carp
import com.zebra.android.lib.log.LogConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.RequestInfo
import unnamed.SessionInfo

fun String.sendWithExtras(vararg extras: Pair<String, String>) = send(this, extras.toMap())

inline fun String.sendWithMergedExtras(pairs: Array<out Pair<String, String>>?, vararg extras: Pair<String, String>) =
        send(this, (pairs ?: emptyArray()).toMap().toMutableMap().also {
            for (pair in extras) {
                it[pair.first] = pair.second
            }
        })

inline fun String.sendWithSessionId(vararg extras: Pair<String, Any?>) {
    // Null values become the text "null", not an omitted key.
    val extrasWithStringValue = extras.map { pair -> pair.first to pair.second.toString() }
    sendWithExtras(*extrasWithStringValue.toTypedArray(), "session_id" to SessionInfo.sessionId)
}

fun send(url: String, map: Map<String, String>) {
    // Fire-and-forget on IO: the caller never waits and sees no failure from building or logging.
    GlobalScope.launch(Dispatchers.IO) {
        val requestInfo = RequestInfo.Builder(url).apply {
            mode = 2
            appVersion = LogConfigManager.getConfig().versionName
            productId = LogConfigManager.getConfig().productId
            addParam("versionCode", LogConfigManager.getConfig().versionCode)
            addParam("biz_region", LogConfigManager.getConfig().bizRegion)
            addParam("device-type", LogConfigManager.getConfig().deviceType)

            // Common params are added after the fixed ones, so a same-named key from them is
            // passed to addParam last.
            LogConfigManager.getConfig().carpConfig.commonParams().forEach { (key, value) -> addParam(key, value) }
        }.build(map)

        Carp.log(requestInfo)
    }
}
