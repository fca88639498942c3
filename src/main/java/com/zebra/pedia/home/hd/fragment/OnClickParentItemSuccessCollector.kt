/*
 * Wraps a downstream collector so that each Success response is logged with the parent item's
 * title before it is forwarded.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

internal class OnClickParentItemSuccessCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val item: ParentItem,
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.Success) {
            value.body as Boolean
            Logger4.tag(TagFactory.createSecondTagged("HDMiscFragment").tag)
                .info("removeNewTag success for parentItem: ${item.title}")
        }
        // This is outside the check, so errors pass through without logging and stream order is
        // kept.
        collector.emit(value)
    }
}
