/*
 * Turns an array of key/value pairs into an attributes-builder callback that puts each key with
 * its value's string form, or with null.
 */
package com.vallenix.android.zebraenglish.metrics

import com.bramenia.android.metrics.Metrics

import kotlin.Pair

class AddExtraMsgBlock (private val extras: Array<out Pair<String, Any?>>): (Metrics.Attributes.AttributesBuilder) -> Unit {
    override fun invoke(builder: Metrics.Attributes.AttributesBuilder) {
        for ((k, v) in extras) {
            // put each pair as an item in block
            k?.let { builder.put(k, v?.toString()) }
        }
    }
}
