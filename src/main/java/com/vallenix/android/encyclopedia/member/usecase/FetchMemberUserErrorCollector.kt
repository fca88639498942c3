/*
 * Passes every member-user response downstream unchanged, but first logs the exception of any
 * ErrorBase response under a tag built from MemberTabUseCase.
 */
package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

internal class FetchMemberUserErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<out T>>,
    private val mtuc: MemberTabUseCase,
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        if (value is ZResponse.ErrorBase) {
            BizTagProvider.Companion.buildTag(mtuc).logError(value.exception, "request MemberUser failed")
        }
        // Errors are logged but never swallowed.
        collector.emit(value)
    }
}
