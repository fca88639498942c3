/*
 * Passes every response on to the downstream collector unchanged, first logging errors with the
 * item's title; it neither filters nor stops the flow on error.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.Logger

class RemoveNewTagErrorCollector<T>(
    private val downstream: FlowCollector<ZResponse<T>>,
    private val parentItem: ParentItem,
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        // Only ErrorBase responses are logged; other subtypes pass through without a log.
        if (value is ZResponse.ErrorBase<*>) {
            Logger.Tagged("HomeMiscFragment", "tag(commonTag.tag)")
                .error(value.exception, "removeNewTag failed for parentItem: ${parentItem.title}")
        }
        downstream.emit(value)
    }
}
