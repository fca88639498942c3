/*
 * Fetches a sale pack detail from SaleCoursePackDetailApi and treats the page as purchased when
 * the stored detail's buyed flag is true.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.zebra.android.network.retrofit.flow.FlowExtension

class CoursePageInfoUseCase: CoursePageInfoCommonUseCase() {
    override fun isPurchased(): Boolean {
        // A null detail, a null buy detail or a null flag all count as not purchased.
        return currentDetailVo()?.userBuyDetail?.buyed == true
    }

    override suspend fun fetchSalePackPageInfo(
        packId: Long,
        pageKey: String?,
        recommendId: String?,
        keyFrom: String?
    ): Result<BaseSaleCoursePackDetailVo> {
        val result = with(FlowExtension) {
            // autoRetry and await come from FlowExtension, which is why the call is wrapped in
            // with.
            SaleCoursePackDetailApi.INSTANCE.service.getSalePackDetail(packId, pageKey, recommendId, keyFrom).autoRetry().await()
        }
        val pageInfoData = result?.data
        // A null response, an unsuccessful one and one without data all map to the same generic
        // failure, which the base class logs and reports as REQUEST_FAILED.
        if (result != null && result.isSuccessful() && pageInfoData != null) {
            return Result.success(pageInfoData)
        }
        return Result.failure(Throwable("fetchSalePackPageInfo failed"))
    }
}
