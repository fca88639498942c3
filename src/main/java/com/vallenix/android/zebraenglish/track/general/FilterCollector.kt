package com.vallenix.android.zebraenglish.track.general

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that match the predicate
internal class FilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    /**
     * Values failing the predicate are dropped, and the downstream collector never sees them.
     */
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            collector.emit(value)
        }
    }
}
