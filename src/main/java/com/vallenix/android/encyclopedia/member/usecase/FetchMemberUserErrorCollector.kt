package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse
import unnamed.BizTagProvider

/**
 * Logs every error response with a tag from mtuc, then forwards it; success values pass through
 * untouched.
 */
internal class FetchMemberUserErrorCollector<T>(
    private val collector: FlowCollector<ApiResponse<out T>>,
    private val mtuc: MemberTabUseCase,
) : FlowCollector<ApiResponse<out T>> {

    override suspend fun emit(value: ApiResponse<out T>) {
        if (value is ApiResponse.ErrorBase) {
            BizTagProvider.buildTag(mtuc).error(value.exception, msg = "request MemberUser failed")
        }
        // Forwarding happens after logging, so errors still reach downstream and are not swallowed
        // here.
        collector.emit(value)
    }
}
