package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Body of the flow built by `onSuccessBody` in `onClickProduct`: collects [flow] and passes
 * every response through an [OnSuccessBodyCollector] for [product].
 */
class OnClickProductOnSuccessFlow(
    private val flow: Flow<ZResponse<Boolean>>,
    private val product: ProductMallItem
) : suspend (FlowCollector<ZResponse<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ZResponse<Boolean>>) {
        // Logging happens inside this collection, so nothing is logged until the built flow is
        // collected.
        flow.collect(OnSuccessBodyCollector(collector, product))
    }
}
