/*
 * Wraps a downstream collector so each successful pre-order tab response is also saved as JSON in
 * the provider's pre-order store. The save runs in a coroutine launched on the supplied scope, so
 * emission does not wait for it.
 */
package com.zebra.pedia.home.preorder.repo

import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.HomePreOrderBizProvider
import unnamed.ZResponse

class OnSuccessResultCollector(
    private val collector: FlowCollector<ZResponse<out Result<HomePreOrderTabVO>>>,
    private val scope: CoroutineScope,
    private val provider: HomePreOrderBizProvider
) : FlowCollector<ZResponse<out Result<HomePreOrderTabVO>>> {

    override suspend fun emit(value: ZResponse<out Result<HomePreOrderTabVO>>) {
        emitOnSuccess(value)
    }

    // On success the tab data is cached in the background; every response is passed on unchanged.
    private suspend fun emitOnSuccess(response: ZResponse<out Result<HomePreOrderTabVO>>) {
        if (response is ZResponse.Success) {
            response.body.data.let { data ->
                scope.launch {
                    BizTagProvider.buildTag(provider).log("save cache")
                    // The key is fixed, so each success overwrites the previously cached tab data.
                    provider.createPreOrderStore().putString("HomePreOrderPackData", GsonUtils.toJson3(data))
                }
            }
        }
        // The launch is not awaited, so downstream may receive the response before caching
        // finishes.
        collector.emit(response)
    }
}
