/*
 * Lets any collector of tab responses read a flow through OnSuccessResultCollector, so successes
 * get cached on the given scope before reaching it.
 */
package com.zebra.pedia.home.preorder.repo

import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomePreOrderBizProvider
import unnamed.ZResponse

suspend fun FlowCollector<ZResponse<out Result<HomePreOrderTabVO>>>.collectOnSuccess(
    flow: Flow<ZResponse<out Result<HomePreOrderTabVO>>>,
    scope: CoroutineScope,
    provider: HomePreOrderBizProvider
) {
    // Returns only once the source flow completes, and its errors propagate to the caller.
    flow.collect(OnSuccessResultCollector(this, scope, provider))
}
