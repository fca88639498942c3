/*
 * Wraps collection of a free-order response flow so each error response is tracked, toasted when
 * it has a message, and logged before being passed on unchanged.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.OrderResult
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

suspend fun Flow<ZResponse<OrderResult>>.collectFreeOrderErrors(
    collector: FlowCollector<ZResponse<OrderResult>>,
    useCase: CourseBottomSellUseCase,
) = collect(object : FlowCollector<ZResponse<OrderResult>> {

    override suspend fun emit(value: ZResponse<OrderResult>) {
        when (value) {
            is ZResponse.ErrorBase -> {
                val throwable = value.exception
                val message = value.errorMessage
                // The exception's message is used when the response has no error message.
                useCase.trackVipFreeOrder(false, message ?: throwable.message)
                message?.let { ZToast.showToast(it) }
                BizTagProvider.buildTag(useCase).error(throwable, "postVipFreeOrder failed")
            }

            else -> {
                // do nothing
            }
        }
        // Every value is forwarded after the side effects, so downstream sees an error only once
        // it has been tracked and logged.
        collector.emit(value)
    }
})
