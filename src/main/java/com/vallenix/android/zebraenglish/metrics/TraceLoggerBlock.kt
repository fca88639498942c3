/*
 * Attributes-builder callback that writes each extras key with its value converted by toString, or
 * null when the value is null.
 */
package com.vallenix.android.zebraenglish.metrics

import com.bramenia.android.metrics.Metrics

import kotlin.Pair

class TraceLoggerBlock(private val extras: Array<out Pair<String, Any?>>) : (Metrics.Attributes.AttributesBuilder) -> Unit {
    override fun invoke(builder: Metrics.Attributes.AttributesBuilder) {
        for ((k, v) in extras) {
            k?.let { builder.put(k, v?.toString()) }
        }
    }
}
