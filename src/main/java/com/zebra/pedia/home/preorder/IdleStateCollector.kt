/*
 * Wraps a collector and forwards only LoadingState.IDLE values, silently dropping every other
 * emitted value.
 */
package com.zebra.pedia.home.preorder

import com.zebra.pedia.home.mission.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class IdleStateCollector<T>(private val collector: FlowCollector<LoadingState.IDLE>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is LoadingState.IDLE) {
            collector.emit(value)
        }
    }
}
