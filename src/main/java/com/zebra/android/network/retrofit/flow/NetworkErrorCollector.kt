package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Collector used by `onNetworkError`: runs [action] for each [ZResponse.NetworkError2]
 * and then passes every value on to [collector] unchanged.
 */
class NetworkErrorCollector<T>(
    private val action: suspend (ZResponse.NetworkError2) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    /**
     * Every value is emitted downstream, errors included; nothing is filtered or replaced.
     */
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.NetworkError2) {
            // The action is awaited before the value is forwarded, so downstream sees each error
            // only after it returns; an exception thrown here stops the flow.
            action(value)
        }
        collector.emit(value)
    }
}
