/*
 * Wraps a downstream collector so that error responses are logged with their exception and the
 * parent item's title before being forwarded. Every value, success or error, is emitted downstream
 * in arrival order.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.Logger

internal class OnClickParentItemErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val item: ParentItem,
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase) {
            Logger.Tagged("HDMiscFragment", "tag(commonTag.tag)")
                .error(value.exception, "removeNewTag failed for parentItem: ${item.title}")
        }
        collector.emit(value)
    }
}
