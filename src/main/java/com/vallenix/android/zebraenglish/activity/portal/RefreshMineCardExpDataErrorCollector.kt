package com.vallenix.android.zebraenglish.activity.portal

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

class RefreshMineCardExpDataErrorCollector<T>(
    private val collector: FlowCollector<ApiResponse<out T>>
) : FlowCollector<ApiResponse<out T>> {
    /**
     * Error responses are logged but still forwarded, so downstream sees every value unchanged.
     */
    override suspend fun emit(value: ApiResponse<out T>) {
        if (value is ApiResponse.ErrorBase<*>) {
            EncyclopediaLogger.error(value.message, "refreshExprData failed:")
        }
        collector.emit(value)
    }
}
