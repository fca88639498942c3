package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse
import unnamed.BizTagProvider

/**
 * Logs error responses from the learn tab request and forwards every value unchanged downstream.
 */
internal class LoadMoreMemberDramaErrorEmitter<T>(
    private val collector: FlowCollector<ApiResponse<out T>>,
    private val useCase: MemberTabUseCase,
) : FlowCollector<ApiResponse<out T>> {
    override suspend fun emit(value: ApiResponse<out T>) {
        if (value is ApiResponse.ErrorBase<*>) {
            BizTagProvider.logger(useCase).error(value.error, "request getLearnTab failed")
        }
        collector.emit(value)
    }
}
