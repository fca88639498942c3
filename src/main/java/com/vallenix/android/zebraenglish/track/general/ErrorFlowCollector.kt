/*
 * Wraps a downstream collector so a suspend side effect runs on ZResponse.ErrorBase values; emit
 * hands each value to emitResult with the wrapped collector as receiver.
 */
package com.vallenix.android.zebraenglish.track.general

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

// Runs the action for error responses, then passes every response on
private class ErrorFlowCollector<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val action: suspend (ZResponse<out T>) -> Unit
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        collector.emitResult(value)
    }

    private suspend fun FlowCollector<ZResponse<out T>>.emitResult(response: ZResponse<out T>) {
        if (response is ZResponse.ErrorBase) {
            action(response)
        }
        // This call goes to the extension receiver, the wrapped collector, not this class's emit,
        // so nothing recurses; if action throws, the response is never forwarded.
        emit(response)
    }
}
