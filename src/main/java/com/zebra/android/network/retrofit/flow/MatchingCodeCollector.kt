package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Runs [action] for each [ZResponse.ServerError] whose code equals [code] (any code when [code] is null),
 * then passes every value on to [collector] unchanged.
 */
class MatchingCodeCollector<T>(
    private val code: Int?,
    private val action: suspend (ZResponse.ServerError<T>) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        // A null code matches every server error; otherwise only an exact code match triggers the
        // action.
        if (value is ZResponse.ServerError<T> &&
            (code == null || code == value.response.code)
        ) {
            // The action runs to completion before forwarding, so a slow action delays downstream
            // and an exception ends the flow.
            action(value)
        }
        // Forwarding is unconditional, so non-matching and non-error values pass through in their
        // original order.
        collector.emit(value)
    }
}
