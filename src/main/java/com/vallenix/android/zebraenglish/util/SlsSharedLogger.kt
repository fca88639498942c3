/*
 * Adapts the SharedLogger interface onto SlsClog.logToConan by turning each field map into string
 * pairs passed as varargs. Null-valued entries are dropped and the rest are stringified; logError
 * puts "message" and "throwable" pairs ahead of the extras.
 */
package com.vallenix.android.zebraenglish.util

import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.MissionUtilsImpl
import unnamed.SharedLogger

class SlsSharedLogger : SharedLogger {
    override fun logEvent(tag: String, fields: Map<String, Any?>) {
        val nonNullPairs = fields
            .filter { it.value != null }
            .map { it.key to it.value.toString() }
            .toTypedArray()
        SlsClog.logToConan(tag, *nonNullPairs)

    }

    override fun logError(tag: String, msg: Any?, e: Throwable?, extra: Map<String, Any?>) {
        val pairs = arrayOf<Pair<String, String>>(
            "message" to msg.toString(),
            "throwable" to (e?.let { MissionUtilsImpl.stackTraceString(it) } ?: ""),
            *extra
                .filter { it.value != null }
                .map { it.key to it.value.toString() }.toTypedArray()
        )
        SlsClog.logToConan(tag, *pairs)
    }
}
