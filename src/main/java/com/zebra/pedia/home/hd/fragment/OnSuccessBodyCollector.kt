/*
 * Wraps a downstream collector: success values are logged with the product's name, then each value
 * is passed on unchanged and in the same order.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.TagFactory
import unnamed.ZResponse

/**
 * Logs successful responses for [product], then forwards every response to [downstream].
 */
class OnSuccessBodyCollector<T>(
    private val downstream: FlowCollector<ZResponse<T>>,
    private val product: ProductMallItem
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.Success) {
            // A success body that is not a Boolean makes this cast throw, so that value is never
            // logged or forwarded.
            value.body as Boolean
            Logger.tag(TagFactory.createSecondTagged("HDMiscFragment").tag)
                .i("removeNewTag success for product: ${product.name}")
        }
        downstream.emit(value)
    }
}
