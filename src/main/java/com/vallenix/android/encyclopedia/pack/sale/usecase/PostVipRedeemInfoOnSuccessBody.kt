/*
 * Passes each VIP redeem response downstream unchanged, but first runs side effects on the use
 * case for successes: it logs, tracks, emits the redeem url as an alert event and resets the
 * course id from the pack id.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.RedeemSuccessInfo
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BizTagProvider
import unnamed.ZResponse

internal inline fun Flow<ZResponse<Result<RedeemSuccessInfo>>>.`postVipRedeemInfoOnSuccessBody`(
    useCase: CourseBottomSellUseCase
): Flow<ZResponse<Result<RedeemSuccessInfo>>> = flow {
    this@`postVipRedeemInfoOnSuccessBody`.collect { response: ZResponse<Result<RedeemSuccessInfo>> ->
        if (response is ZResponse.Success) {
            val result = response.body
            val url = result.data?.url
            val message = result.message
            BizTagProvider.of(useCase).log("refreshVipRedeemInfo--url:" + url + "--msg:" + message)
            useCase.trackVipRedeem(true, null, null)
            useCase.vipPurchaseAlertEvents.emit(url)
            useCase.setCourseId(useCase.saleCourseArgs.packId.toString())
        }
        // Runs for every response, success or not, after any side effects, so downstream sees the
        // same sequence as upstream.
        emit(response)
    }
}
