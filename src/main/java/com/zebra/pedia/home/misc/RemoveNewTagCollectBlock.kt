/*
 * Collects the given flow into a collector through the error-logging wrapper, so error responses
 * are logged yet still reach it.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class RemoveNewTagCollectBlock(
    private val flow: Flow<ZResponse<Boolean>>,
    private val parentItem: ParentItem,
) {
    suspend fun collectInto(collector: FlowCollector<ZResponse<Boolean>>) {
        flow.collect(RemoveNewTagErrorCollector(collector, parentItem))
    }
}
