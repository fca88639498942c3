/*
 * Collects the templates response flow through a TemplatesErrorForwarder, so the given collector
 * gets every value while failures also update the view model.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.SaleV2Vo
import com.vallenix.android.network.data.Result
import unnamed.ZResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplatesFlowCollect(
    private val flow: Flow<ZResponse<Result<SaleV2Vo>>>,
    private val viewModel: SalePagerViewModelV2,
) {
    suspend fun collectTo(collector: FlowCollector<ZResponse<Result<SaleV2Vo>>>) {
        // Suspends until the flow completes or throws.
        flow.collect(collector = TemplatesErrorForwarder(collector, viewModel))

    }
}
