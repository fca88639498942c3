package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/**
 * Body of the flow built by `onNetworkError`: collects the upstream [flow] through a
 * [NetworkErrorCollector] that forwards to the downstream [FlowCollector].
 */
class OnNetworkErrorBlock(
    private val flow: Flow<ApiResponse<Any>>,
    private val action: suspend (ApiResponse.NetworkError2) -> Unit
) {
    /**
     * Each call collects the upstream flow afresh, so every downstream collection repeats the
     * upstream work and the actions.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Any>>) {
        // Collection suspends until the upstream completes or fails; upstream exceptions propagate
        // to the caller.
        flow
            .collect(NetworkErrorCollector(action, collector))
    }
}
