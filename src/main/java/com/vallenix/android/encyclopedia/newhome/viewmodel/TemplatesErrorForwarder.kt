/*
 * Passes every flow value to a wrapped collector unchanged, first logging any error response and
 * recording it as a Fail on the view model's templates request.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import unnamed.Fail
import unnamed.ZResponse
import kotlinx.coroutines.flow.FlowCollector

class TemplatesErrorForwarder<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val viewModel: SalePagerViewModelV2
): FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        forwardAndLogFailure(value)
    }

    private suspend fun forwardAndLogFailure(response: ZResponse<T>) {
        if (response is ZResponse.ErrorBase){
            viewModel.logTag.error(response.exception, "refreshTemplates failed")
            with(viewModel) { templatesRequest.setLiveData(Fail(response.exception)) }
        }

        // Errors are forwarded too, so the downstream collector still sees each value.
        collector.emit(response)
    }
}
