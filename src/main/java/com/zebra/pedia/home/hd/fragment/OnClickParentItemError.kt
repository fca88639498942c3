/*
 * Collects a flow of Boolean responses through OnClickParentItemErrorCollector, which logs errors
 * with the item's title and passes every value on.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

private suspend fun onClickParentItemError(
    flow: Flow<ZResponse<Boolean>>,
    collector: FlowCollector<ZResponse<Boolean>>,
    item: ParentItem
) {
    flow.collect(OnClickParentItemErrorCollector(collector, item))
}
