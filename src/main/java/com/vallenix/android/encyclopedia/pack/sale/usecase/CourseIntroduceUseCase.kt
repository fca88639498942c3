/*
 * Fetches a course introduction by id from one of two endpoints, chosen by product configuration.
 * It wraps the call in retry handling and writes each successful result into a state flow.
 * introduceState exposes that state read-only, so observers see the latest introduction without
 * collecting the fetch flow themselves. The state changes only when a success result passes
 * through the flow that fetchIntroduce returns.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo
import com.vallenix.android.network.data.Result
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ZResponse
import unnamed.UseCase2

class CourseIntroduceUseCase: UseCase2 {

    /**
     * The value is null until the first success, and each later success replaces it. Failures
     * leave the previous value in place.
     */
    private val courseIntroduceState: MutableStateFlow<CourseIntroduceVo?> =
        MutableStateFlow(null)


    override fun fetchIntroduce(param: Long): Flow<ZResponse<Result<CourseIntroduceVo>>> {
        // If this check is true, the overseas endpoint is used; otherwise the default endpoint is
        // used. Both take the same id.
        val source = if (ProductConfigManager.isProduct24000007()) {
            SaleCoursePackDetailApi.INSTANCE.service.getCourseIntroduceOversea(param)
        } else {
            SaleCoursePackDetailApi.INSTANCE.service.getCourseIntroduce(param)
        }
        // Successful responses also update the cached introduce state
        return source.autoRetry()
            .onSuccessResult {
                courseIntroduceState.value = it
            }
    }

    override fun introduceState(): StateFlow<CourseIntroduceVo?> {
        return courseIntroduceState.asStateFlow()
    }

}
