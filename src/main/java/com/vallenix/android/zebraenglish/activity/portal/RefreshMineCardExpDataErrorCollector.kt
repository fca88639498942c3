package com.vallenix.android.zebraenglish.activity.portal

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class RefreshMineCardExpDataErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<out T>>
) : FlowCollector<ZResponse<out T>> {
    /**
     * Error responses are logged but still forwarded, so downstream sees every value unchanged.
     */
    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.ErrorBase<*>) {
            EncyclopediaLogger.error(value.message, "refreshExprData failed:")
        }
        collector.emit(value)
    }
}
