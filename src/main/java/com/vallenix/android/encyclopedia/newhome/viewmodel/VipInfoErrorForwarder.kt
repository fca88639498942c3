/*
 * Forwards each value just as the templates forwarder does, but an error response is only logged
 * and no live data is touched on failure.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import unnamed.ZResponse
import kotlinx.coroutines.flow.FlowCollector

class VipInfoErrorForwarder<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val viewModel: SalePagerViewModelV2
): FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        forwardAndLogFailure(value)
    }

    private suspend fun forwardAndLogFailure(response: ZResponse<T>) {
        if (response is ZResponse.ErrorBase){
            viewModel.logTag.error(response.exception, "refreshTemplates failed")
        }

        // Every response, including logged errors, reaches the wrapped collector in order.
        collector.emit(response)
    }
}
