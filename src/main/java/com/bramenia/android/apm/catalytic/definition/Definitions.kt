package com.bramenia.android.apm.catalytic.definition

import unnamed.CatalyticEntry
import unnamed.Handler
import unnamed.ItemFilter
import unnamed.LogRecord
import unnamed.PairMerger
import unnamed.ValidationRules

/**
 * The APM event definitions of each definition id: the resource id checks the track events, the
 * request id the network events. Each definition takes the records of its url, checks them
 * against its field rules and reports them under the id.
 */
internal object Definitions {
    private const val RESOURCE_ID = 513
    private const val REQUEST_ID = 514

    private val units: Map<Int, Map<String, (ValidationRules) -> Unit>> = mapOf(
        RESOURCE_ID to mapOf(
            "/event/performance/track/pageload" to ResourceCostsPageUnits,
            "/event/performance/track/startup" to ResourceCostsUnits,
            "/event/performance/track/lag" to ResourceBacktraceDurationTimestampUnits,
            "/event/performance/track/oom" to ResourceBacktracePageTimestampUnits,
            "/event/performance/track/threadOverload" to ResourceThreadsTimestampUnits
        ),
        REQUEST_ID to mapOf(
            "/event/performance/network/request" to RequestTimingUnits,
            "/event/performance/network/diagnose" to RequestUnitsHostPing
        )
    )

    fun forId(id: Int): List<Handler<LogRecord, CatalyticEntry>> =
        units[id].orEmpty().map { (url, unit) -> Definition(url, id, ValidationRules().apply(unit)) }

    private class Definition(
        val url: String,
        val category: Int,
        val rules: ValidationRules
    ) : Handler<LogRecord, CatalyticEntry> {
        override val predicate: ItemFilter<LogRecord> = ItemFilter { it.url == url }

        override fun handle(entry: LogRecord): CatalyticEntry =
            PairMerger.toEntry(entry, category, rules.check(entry.attributes))
    }
}
