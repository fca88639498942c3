/*
 * A flow that narrows an untyped upstream to its LoadingState.IDLE values, re-collecting upstream
 * through an IdleStateCollector on each collect.
 */
package com.zebra.pedia.home.preorder

import com.zebra.pedia.home.mission.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdleStateFlow(private val upstream: Flow<Any>) : Flow<LoadingState.IDLE> {

    override suspend fun collect(collector: FlowCollector<LoadingState.IDLE>) {
        upstream.collect(IdleStateCollector(collector))
    }
}
