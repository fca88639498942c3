/*
 * Drains a push-config check flow into a collector, passing every response through
 * emitAndLogFailure so errors are logged but still emitted downstream.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.network.data.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun SalePagerViewModelV2.collectCheckPushConfigOpen(
    flow: Flow<ZResponse<Result<Boolean>>>,
    collector: FlowCollector<ZResponse<Result<Boolean>>>
) {
    flow.collect { apiResponse ->
        emitAndLogFailure(apiResponse, collector)
    }
}
