/*
 * Wraps a loading-state flow and emits only its IDLE values, dropping null and every other state.
 * Each collect collects the source again.
 */
package com.vallenix.android.encyclopedia.member

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitRefreshMapNotNull(private val flow: Flow<HomeMemberViewModel.LoadingState?>) : Flow<HomeMemberViewModel.LoadingState.IDLE> {

    override suspend fun collect(collector: FlowCollector<HomeMemberViewModel.LoadingState.IDLE>) {
        flow.collect {
            // The is-check smart-casts the value to IDLE, which emit requires.
            if (it is HomeMemberViewModel.LoadingState.IDLE) {
                collector.emit(it)
            }
        }

    }

}
