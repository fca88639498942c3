/*
 * Passes every redeem response to a downstream collector after handling errors. An error is
 * tracked with its message and exception, toasted only when it has an error message, and logged.
 * Other responses are forwarded without side effects.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.zebra.android.ui.ZToast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

class RedeemErrorEmitter<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val useCase: CourseBottomSellUseCase
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        onResult(value)
    }

    suspend fun onResult(value: ZResponse<T>) {
        when (value) {
            is ZResponse.ErrorBase -> {
                val throwable = value.exception
                val message = value.errorMessage
                useCase.trackVipRedeem(
                    false,
                    message ?: throwable?.message,
                    throwable
                )
                message?.let { ZToast.showToast(it) }
                BizTagProvider.buildTag(useCase).error(throwable, "VIP redeem failed")
            }

            else -> {
                // do nothing
            }
        }
        collector.emit(value)
    }
}
