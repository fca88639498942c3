/*
 * Wraps a loading-state flow and passes on only IDLE values, so collectors receive the narrower
 * IDLE type.
 */
package com.vallenix.android.encyclopedia.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdleStateFlow(private val upstream: Flow<HomeMemberViewModel.LoadingState>) :
    Flow<HomeMemberViewModel.LoadingState.IDLE> {
    override suspend fun collect(collector: FlowCollector<HomeMemberViewModel.LoadingState.IDLE>) {
        upstream.collect {
            // Non-IDLE states are dropped without emitting, and the is check smart-casts the value
            // for emit.
            if (it is HomeMemberViewModel.LoadingState.IDLE) {
                collector.emit(it)
            }
        }
    }
}
