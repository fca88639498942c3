package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.Logger

private class OnClickProductErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val item: ProductMallItem
) : FlowCollector<ZResponse<out T>> {
    /**
     * Only Error values are logged with the product name; all values are forwarded unchanged to
     * the wrapped collector.
     */
    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.Error) {
            Logger.Tagged("HDMiscFragment", "tag(commonTag.tag)")
                .error(value.exception, "removeNewTag failed for product: ${item.name}")
        }
        collector.emit(value)
    }
}
