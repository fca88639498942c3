/*
 * Passes each response on to the wrapped collector unchanged, and first logs ErrorBase responses
 * with their exception under a tag built from the use case.
 */
package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

internal class VipManagementPageErrorEmitter<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val useCase: MemberTabUseCase,
) : FlowCollector<ZResponse<out T>> {
    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.ErrorBase<*>) {
            BizTagProvider.Companion.buildTag(useCase).logError(value.exception, "request VipManagementPageUrl failed")
        }
        // Forwarding follows logging and does not depend on the response type, so downstream sees
        // every value.
        collector.emit(value)
    }
}
