/*
 * Forwards every response to a downstream collector, first turning a successful free order into a
 * redeem result event, while other responses pass straight through. On success the log and the
 * balance refresh happen whatever the order status.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.OrderResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

class FreeOrderResultEmitter<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val useCase: CourseBottomSellUseCase
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        onResult(value)
    }

    suspend fun onResult(value: ZResponse<T>) {
        when (value) {
            is ZResponse.Success -> value.doSuccess()
            else -> {
                // do nothing
            }
        }
        collector.emit(value)
    }

    private suspend fun ZResponse.Success<T>.doSuccess() {
        // The cast assumes every success body here is an OrderResult, whatever T is.
        val orderResult = body as OrderResult
        BizTagProvider.buildTag(useCase).info("postVipFreeOrder success")
        useCase.refreshBalance()
        // any status other than 2 counts as a failed order
        if (orderResult.status != 2) {
            useCase.redeemResultEvents.emit(false to null)
            BizTagProvider.buildTag(useCase)
                .warn("postVipFreeOrder failed, status:" + orderResult.status)
            return
        }
        val url = useCase.getSaleCoursePackDetail()?.orderParam?.successPageUrl
        // successPageUrl is a format template filled with the order id, then keyFrom. When the
        // pack detail, order param or template is missing, the event carries true with a null URL.
        var successPageUrl = url?.format(orderResult.id, useCase.saleCourseArgs.keyFrom)
        useCase.redeemResultEvents.emit(true to successPageUrl)
    }
}
