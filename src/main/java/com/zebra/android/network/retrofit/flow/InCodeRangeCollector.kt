package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Runs [action] for each [ZResponse.ServerError] whose code lies in [codeRange],
 * then passes every value on to [collector] unchanged.
 */
class InCodeRangeCollector<T>(
    private val codeRange: IntRange,
    private val action: suspend (ZResponse.ServerError<T>) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        // IntRange bounds are inclusive: 400..499 matches both 400 and 499. An empty range such as
        // 5..1 never matches.
        if (value is ZResponse.ServerError<T> &&
            (value.response.code in codeRange)
        ) {
            // Awaited before forwarding; an exception from the action cancels the rest of the
            // flow.
            action(value)
        }
        // Every value is forwarded whether or not it matched.
        collector.emit(value)
    }
}
