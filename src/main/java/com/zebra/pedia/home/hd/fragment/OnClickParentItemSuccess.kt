/*
 * Collects a flow of Boolean responses through OnClickParentItemSuccessCollector, which logs
 * successes with the item's title and passes every value on.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

private suspend fun onClickParentItemSuccess(
    flow: Flow<ZResponse<Boolean>>,
    collector: FlowCollector<ZResponse<Boolean>>,
    item: ParentItem
) {
    flow.collect(OnClickParentItemSuccessCollector(collector, item))
}
