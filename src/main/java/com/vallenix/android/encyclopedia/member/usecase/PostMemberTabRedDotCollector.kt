package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse
import unnamed.BizTagProvider

/** 小红点上报专用Collector */
class PostMemberTabRedDotCollector<T>(
    private val collector: FlowCollector<ApiResponse<T>>,
    private val mtuc: MemberTabUseCase
) : FlowCollector<ApiResponse<T>> {

    override suspend fun emit(value: ApiResponse<T>) {
        handleRedDotResult(value)
    }

    /** 处理小红点上报结果 */
    private suspend fun handleRedDotResult(response: ApiResponse<T>) {
        // Failures are only logged, never thrown or retried, and the response still goes
        // downstream.
        if (response is ApiResponse.ErrorBase) {
            BizTagProvider.of(mtuc).error(response.exception, "request MemberTabRedDot failed")
        }
        collector.emit(response)
    }
}
