/*
 * Passes each bottom sell info response downstream, and on success first stores its data in
 * bottomSellInfoState and emits its pre-order status to memberButtonState.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

internal inline fun Flow<ZResponse<Result<BottomSellInfo>>>.`refreshBottomSaleInfoOnSuccessResult`(
    useCase: CourseBottomSellUseCase
): Flow<ZResponse<Result<BottomSellInfo>>> = flow {
    this@`refreshBottomSaleInfoOnSuccessResult`.collect { response: ZResponse<Result<BottomSellInfo>> ->
        if (response is ZResponse.Success) {
            val data = response.body.data
            (data).also {
                // A null data is stored as is, and a null status is then emitted too.
                useCase.bottomSellInfoState.value = it
                useCase.memberButtonState.emit(it?.preOrderInfo?.preOrderStatus)
            }
        }
        emit(response)
    }
}
