package com.vallenix.android.encyclopedia.newhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

internal suspend fun <T> SalePagerViewModelV2.emitTrialMemberWelcomeAndLogFailure(response: ApiResponse<T>, collector: FlowCollector<ApiResponse<T>>) {
    // Errors are logged, then emitted like any other response rather than thrown.
    if (response is ApiResponse.ErrorBase) {
        createLogTag().logError(response.error, "checkTrialMemberWelcome failed")
    }
    collector.emit(response)
}
