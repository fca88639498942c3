package com.zebra.pedia.home.mission

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the upstream values that are [LoadingState.IDLE].
 */
class MapNotNullFlow(private val upstream: Flow<Any?>) : Flow<LoadingState.IDLE>{
    /**
     * Each collect call wraps its own collector; nothing is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<LoadingState.IDLE>) {
        upstream.collect(MapNotNullCollector(collector))
    }
}
