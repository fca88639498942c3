/*
 * A cold Flow that re-emits only the strictly positive values of its source, dropping zero and
 * negatives and keeping source order.
 */
package com.zebra.pedia.home.misc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PositiveIntFlow(
    private val source: Flow<Int>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { value ->
            if (value > 0) collector.emit(value)
        }
    }
}
