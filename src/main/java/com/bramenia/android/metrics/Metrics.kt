/*
 * Reports named metric events through Carp, each carrying the app id, platform and channel given
 * to Metrics, plus string attributes, a metric value and a result. A Span records its start time
 * when it is built, gathers attributes through addInfo, and on its first finish hands them to
 * report, using the elapsed milliseconds when no metric value was set. report runs the attribute
 * lambda on a fresh builder, then builds a RequestInfo2 with those attributes followed by the
 * _metricValue and _result params.
 */
package com.bramenia.android.metrics

import com.bramenia.android.carp.Carp
import unnamed.RequestInfo2

class Metrics(val appId: Int, val platform: Int, val channel: String) {

    class Attributes private constructor() {
        private val attributes: MutableMap<String, String> = mutableMapOf()

        fun getAttributes(): Map<String, String> = attributes.toMap()

        class AttributesBuilder() {
            val attributes = Attributes()

            fun put(key: String, value: String?) {
                // A null value is stored as the text "null", so the key is still reported.
                attributes.attributes.put(key, value ?: "null")
            }
        }
    }

    enum class Result(internal val value: String) {
        OK("ok"),
        FAILED("failed"),
        CANCELLED("cancelled")
    }

    inner class Span(
        val name: String,
        var parent: Attributes?
    ) {
        val startTime: Long = System.currentTimeMillis()
        var metricValue: Long? = null

        var finished: Boolean = false

        /** Adds attributes to the span's own, the newer value winning for a key given twice. */
        fun addInfo(info: Attributes) {
            // Example: {a=1, b=2} plus {b=3} gives {a=1, b=3}. The old Attributes object is left
            // as it was, and only this span's reference moves to the merged copy.
            val merged = Attributes.AttributesBuilder()
            (parent?.getAttributes().orEmpty() + info.getAttributes()).forEach { merged.put(it.key, it.value) }
            parent = merged.attributes
        }

        /**
         * Reports the span once, with its attributes; its metric value is the time since it started
         * unless one was set.
         */
        fun finish(result: Result) {
            // The flag makes any later finish do nothing, so a span reports at most once even if
            // finished again with another result.
            if (finished) return
            finished = true
            // Example: a span started at 1000 ms and finished at 1250 ms with no metricValue
            // reports 250.
            report(name, result, metricValue ?: (System.currentTimeMillis() - startTime)) {
                parent?.getAttributes()?.forEach { put(it.key, it.value) }
            }
        }
    }

    fun startSpan(name: String, params: Attributes?): Span = Span(name, params)

    // MARK: - 上报
    fun report(name: String, result: Result, metricValue: Long?, additionAttributes: (Attributes.AttributesBuilder.() -> Unit)?) {
        val additionAttrs = additionAttributes?.let {
            val attr = Attributes.AttributesBuilder()
            it(attr)
            attr.attributes
        }
        val attrs = additionAttrs?.getAttributes() ?: emptyMap()
        val req = RequestInfo2
            .Builder(name)
            .apply {
                mode = appId
                productId = platform
                setAppVersion(channel)
                attrs.forEach {
                    addParam(it.key, it.value)
                }
                val mv = metricValue
                if (mv != null)
                    addParam("_metricValue", mv.toString())
                addParam("_result", result.value)
            }
            .build(emptyMap())
        Carp.log(req)
    }
}
