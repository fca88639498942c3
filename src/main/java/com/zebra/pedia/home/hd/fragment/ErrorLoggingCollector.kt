/*
 * Wraps a flow collector so each error response has its exception logged as a gift-VIP
 * removeNewTag failure; every value, error or not, is then passed on unchanged.
 */
package com.zebra.pedia.home.hd.fragment

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

internal class ErrorLoggingCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase<*>) {
            val commonTag = TagFactory.createSecondTagged("HDMiscFragment")
            Logger4.create(commonTag.tag).error(value.exception, "removeNewTag failed for giftVip")
        }
        collector.emit(value)
    }
}
