package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiErrorResponse
import unnamed.ZResponse

/**
 * Body of the flow built by `onResultError` with a single code: collects the upstream [flow] through a
 * [MatchingCodeCollector] that forwards to the downstream [FlowCollector].
 */
class OnResultErrorBlock(
    private val flow: Flow<ZResponse<ApiErrorResponse<*>>>,
    private val code: Int?,
    private val action: suspend (ZResponse.ServerError<ApiErrorResponse<*>>) -> Unit
) {
    /**
     * A null code makes this fire for every server error, not for none.
     */
    suspend operator fun invoke(collector: FlowCollector<ZResponse<ApiErrorResponse<*>>>) {
        // Each downstream collection starts a new upstream collection, rerunning the action for
        // every emitted error.
        flow
            .collect(MatchingCodeCollector(code, action, collector))
    }
}
