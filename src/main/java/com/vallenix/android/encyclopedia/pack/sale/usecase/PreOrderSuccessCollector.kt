/*
 * Handles the success side of the pre-order request: a success response is logged, calls back true
 * and may show the server's toast. The toast is held back when the current bottom info carries a
 * valid pre-order pop and the user is not a normal VIP.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.encyclopedia.data.SaleComPagePreOrderResultVO
import com.vallenix.android.network.data.Result
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider
import unnamed.ViewClickBinder

internal suspend fun FlowCollector<ZResponse<Result<SaleComPagePreOrderResultVO?>>>.emitPreOrderSuccess(
    response: ZResponse<Result<SaleComPagePreOrderResultVO?>>,
    bizTagOwner: CourseBottomSellUseCase, onResultChange: (Boolean) -> Unit
) {
    if (response is ZResponse.Success<Result<SaleComPagePreOrderResultVO?>>) {
        val data = response.body.data

        BizTagProvider.buildTag(bizTagOwner).info("getPreOrder success")
        onResultChange.invoke(true)

        val bottomSellInfo: BottomSellInfo? = bizTagOwner.getBottomSellInfoFlow().value
        // 非普通会员用户展示半弹窗，完结。
        val bottomSellPreOrderInfo = bottomSellInfo?.preOrderInfo
        // Example: a valid pop with normalVip null or false sets the flag and hides the toast;
        // normalVip true, or no valid pop, lets a non-null toast show.
        val isNonVipNormalVipDialogShow = bottomSellPreOrderInfo?.nonNormalVipPreOrderExtInfo?.preOrderPop.run {
            this != null && ViewClickBinder.isValid(this)
        } && bottomSellPreOrderInfo?.normalVip != true
        if (!isNonVipNormalVipDialogShow) {
            data?.toast?.run {
                ZToast.showToast(this)
            }
        }
    }
    // Every response is passed on, success or not.
    emit(response)
}
