package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/**
 * Collector used by `onNetworkError`: runs [action] for each [ApiResponse.NetworkError2]
 * and then passes every value on to [collector] unchanged.
 */
class NetworkErrorCollector<T>(
    private val action: suspend (ApiResponse.NetworkError2) -> Unit,
    private val collector: FlowCollector<ApiResponse<T>>
) : FlowCollector<ApiResponse<T>> {
    /**
     * Every value is emitted downstream, errors included; nothing is filtered or replaced.
     */
    override suspend fun emit(value: ApiResponse<T>) {
        if (value is ApiResponse.NetworkError2) {
            // The action is awaited before the value is forwarded, so downstream sees each error
            // only after it returns; an exception thrown here stops the flow.
            action(value)
        }
        collector.emit(value)
    }
}
