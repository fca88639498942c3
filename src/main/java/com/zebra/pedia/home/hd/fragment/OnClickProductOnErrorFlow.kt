package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Body of the flow built by `onError` in `onClickProduct`: collects [flow] and passes
 * every response through an [OnErrorCollector] for [product].
 */
class OnClickProductOnErrorFlow(
    private val flow: Flow<ZResponse<Boolean>>,
    private val product: ProductMallItem
) : suspend (FlowCollector<ZResponse<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ZResponse<Boolean>>) {
        // The collector is new on each collection, so every collector of this flow gets its own
        // wrapper for the same product.
        flow.collect(OnClickProductErrorCollector(collector, product))
    }
}
