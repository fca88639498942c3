/*
 * Exposes a Progress flow as a Long flow of current values. Each collect starts a new collection
 * of the source through InitViewModelInlinedMap1Collector.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Progress

class InitViewModelInlinedMap1Flow(private val source: Flow<Progress>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(InitViewModelInlinedMap1Collector(collector))
    }
}
