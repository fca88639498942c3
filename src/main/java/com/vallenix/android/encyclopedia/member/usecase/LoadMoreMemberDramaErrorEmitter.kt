/*
 * Passes each response on to the wrapped collector unchanged, and first logs any error response
 * under a tag built from the use case.
 */
package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

internal class LoadMoreMemberDramaErrorEmitter<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val useCase: MemberTabUseCase,
) : FlowCollector<ZResponse<out T>> {
    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.ErrorBase<*>) {
            BizTagProvider.Companion.buildTag(useCase).logError(value.exception, "request getLearnTab failed")
        }
        // Every value is forwarded after the check, so errors still reach downstream once they
        // have been logged.
        collector.emit(value)
    }
}
