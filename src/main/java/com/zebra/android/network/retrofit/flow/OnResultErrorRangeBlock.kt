package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiErrorResponse
import unnamed.ZResponse

/**
 * Body of the flow built by `onResultError` with a code range: collects the upstream [flow] through an
 * [InCodeRangeCollector] that forwards to the downstream [FlowCollector].
 */
class OnResultErrorRangeBlock(
    private val flow: Flow<ZResponse<ApiErrorResponse<*>>>,
    private val codeRange: IntRange,
    private val action: suspend (ZResponse.ServerError<ApiErrorResponse<*>>) -> Unit
) {
    /**
     * Each invocation collects the upstream again, so the range check and action run once per
     * downstream collection.
     */
    suspend operator fun invoke(collector: FlowCollector<ZResponse<ApiErrorResponse<*>>>) {
        // Suspends until the upstream finishes; its failures propagate unchanged.
        flow
            .collect(InCodeRangeCollector(codeRange, action, collector))
    }
}
