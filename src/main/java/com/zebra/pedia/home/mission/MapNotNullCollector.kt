/*
 * Forwards only IDLE loading states to the wrapped collector and drops other states; every
 * upstream value must be a LoadingState.
 */
package com.zebra.pedia.home.mission

import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector<in T>(private val collector: FlowCollector<LoadingState.IDLE>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ((value as LoadingState) as? LoadingState.IDLE)?.let {
            collector.emit(it)
        }
    }
}
