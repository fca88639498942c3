/*
 * Wraps a downstream collector so a suspend side effect runs on ZResponse.Success values, then
 * forwards every value unchanged through the emitResult extension.
 */
package com.vallenix.android.zebraenglish.track.general

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

// Runs the action for successful responses, then passes every response on
private class SuccessFlowCollector<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val action: suspend (ZResponse<out T>) -> Unit
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        collector.emitResult(value)
    }

    private suspend fun FlowCollector<ZResponse<out T>>.emitResult(response: ZResponse<out T>) {
        if (response is ZResponse.Success) {
            action(response)
        }
        // This resolves to the wrapped collector's emit through the extension receiver, so nothing
        // recurses; if action throws, forwarding is skipped.
        emit(response)
    }
}
