/*
 * Handles a failed free VIP order: it posts (false, null) on the pay result flow, logs the
 * exception and resets vipFreeSkuId to 0, so postVipFreeOrder accepts the same sku again. Every
 * response is re-emitted.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

internal suspend fun <T> FlowCollector<ZResponse<T>>.emitVipFreeOrderError(
    response: ZResponse<T>,
    bizTagOwner: CourseBottomSellUseCase
) {
    if (response is ZResponse.ErrorBase<T>) {
        bizTagOwner.redeemResultEvents.emit(false to null)
        val e = response.exception
        BizTagProvider.buildTag(bizTagOwner).error(e, "postVipFreeOrder failed")
        bizTagOwner.vipFreeSkuId = 0L // 置空
    }
    emit(response)
}
