package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Body of the flow built by `onNetworkError`: collects the upstream [flow] through a
 * [NetworkErrorCollector] that forwards to the downstream [FlowCollector].
 */
class OnNetworkErrorBlock(
    private val flow: Flow<ZResponse<Any>>,
    private val action: suspend (ZResponse.NetworkError2) -> Unit
) {
    /**
     * Each call collects the upstream flow afresh, so every downstream collection repeats the
     * upstream work and the actions.
     */
    suspend operator fun invoke(collector: FlowCollector<ZResponse<Any>>) {
        // Collection suspends until the upstream completes or fails; upstream exceptions propagate
        // to the caller.
        flow
            .collect(NetworkErrorCollector(action, collector))
    }
}
