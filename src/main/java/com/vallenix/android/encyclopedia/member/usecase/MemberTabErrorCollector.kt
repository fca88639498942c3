/*
 * Logs failed member tab responses through the tag built from the use case, then forwards each
 * response, success or error, unchanged to the wrapped collector.
 */
package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

class MemberTabErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val useCase: MemberTabUseCase
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase) {
            BizTagProvider.Companion.buildTag(useCase).logError(value.exception, "request MemberTab failed")
        }
        collector.emit(value)
    }
}
