/*
 * Wraps a downstream collector so that error responses are logged with their exception and the
 * product's name. Every value is then forwarded unchanged, so callers see the same stream with
 * logging added.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.ProductMallItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.Logger

internal class OnClickProductErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val item: ProductMallItem
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase) {
            Logger.Tagged("HDMiscFragment", "tag(commonTag.tag)")
                .error(value.exception, "removeNewTag failed for product: ${item.name}")
        }
        collector.emit(value)
    }
}
