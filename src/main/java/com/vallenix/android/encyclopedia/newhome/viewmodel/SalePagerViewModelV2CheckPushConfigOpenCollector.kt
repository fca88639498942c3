package com.vallenix.android.encyclopedia.newhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

internal suspend fun <T> SalePagerViewModelV2.emitAndLogFailure(response: ApiResponse<T>, collector: FlowCollector<ApiResponse<T>>) {
    // Errors are logged but still forwarded, so downstream decides how to handle them.
    if (response is ApiResponse.ErrorBase) {
        createLogTag().logError(response.error, "refreshTemplates failed")
    }
    collector.emit(response)
}
