package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/**
 * Runs [action] for each [ApiResponse.ServerError] whose code lies in [codeRange],
 * then passes every value on to [collector] unchanged.
 */
class InCodeRangeCollector<T>(
    private val codeRange: IntRange,
    private val action: suspend (ApiResponse.ServerError<T>) -> Unit,
    private val collector: FlowCollector<ApiResponse<T>>
) : FlowCollector<ApiResponse<T>> {
    override suspend fun emit(value: ApiResponse<T>) {
        // IntRange bounds are inclusive: 400..499 matches both 400 and 499. An empty range such as
        // 5..1 never matches.
        if (value is ApiResponse.ServerError<T> &&
            (value.response.getCode() in codeRange)
        ) {
            // Awaited before forwarding; an exception from the action cancels the rest of the
            // flow.
            action(value)
        }
        // Every value is forwarded whether or not it matched.
        collector.emit(value)
    }
}
