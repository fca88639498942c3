package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse
import unnamed.BizTagProvider

/**
 * Logs tab request failures only; it changes no state and forwards every response.
 */
class MemberTabErrorCollector<T>(
    private val collector: FlowCollector<ApiResponse<T>>,
    private val useCase: MemberTabUseCase
) : FlowCollector<ApiResponse<T>> {

    override suspend fun emit(value: ApiResponse<T>) {
        if (value is ApiResponse.ErrorBase) {
            BizTagProvider.Companion.buildTag(useCase).logError(value.exception, "request MemberTab failed")
        }
        collector.emit(value)
    }
}
