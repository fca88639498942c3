/*
 * Supplies the overseas variant of the page info use case: a pack detail fetch wrapped in a
 * Result, and a purchase check on the loaded detail.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.zebra.android.network.retrofit.flow.FlowExtension

class OverseaCoursePageInfoUseCase : CoursePageInfoCommonUseCase() {

    /**
     * False when no detail is loaded or it has no buy detail.
     */
    override fun isPurchased(): Boolean {
        val userBuyDetail = currentDetailVo()?.userBuyDetail
        return userBuyDetail != null && userBuyDetail.subscribed
    }

    /**
     * Failure covers a null response, an unsuccessful one, and a successful one with null data.
     */
    override suspend fun fetchSalePackPageInfo(
        packId: Long, pageKey: String?, keyFrom: String?, source: String?
    ): kotlin.Result<BaseSaleCoursePackDetailVo> {
        return with(FlowExtension) {
            SaleCoursePackDetailApi.INSTANCE.service.getSalePackDetailOversea(packId, pageKey)
                .autoRetry()
                .await()
        }
            ?.takeIf { it.isSuccessful() }
            ?.data?.let {
                Result.success(it)
        } ?: Result.failure(Throwable("fetchSalePackPageInfo failed"))
    }
}
