/*
 * Maps each Progress value to its current field and passes it to the wrapped Long collector.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Progress

class InitViewModelInlinedMap1Collector(private val collector: FlowCollector<Long>) :
    FlowCollector<Progress> {
    override suspend fun emit(value: Progress) {
        collector.emit(value.current)
    }
}
