/*
 * Wraps a flow collector so each success response logs an info line about clearing the gift-VIP
 * new tag; every value is then passed on unchanged.
 */
package com.zebra.pedia.home.hd.fragment

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

internal class SuccessLoggingCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.Success<*>) {
            val commonTag = TagFactory.createSecondTagged("HDMiscFragment")
            Logger4.tag(commonTag.tag).info("removeNewTag success for giftVip")
        }
        collector.emit(value)
    }
}
