/*
 * Wraps a downstream collector so that error responses to the drama detail request are logged and,
 * if asked, clear the published detail. Every value, error or not, is then passed on unchanged.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

class MemberDramaErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val clearWhenFail: Boolean,
    private val useCase: MemberTabUseCase
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase) {
            // When clearWhenFail is false, the previous detail is kept on failure; otherwise it is
            // replaced by a detail with an empty list.
            if (clearWhenFail) {
                useCase.mutableDramaDetail.value = TvColumnCatalogDetailVO(emptyList())
            }
            BizTagProvider.Companion.buildTag(useCase).logError(value.exception, "request MemberDramaDetail failed")
        }
        // The clear happens before forwarding, so downstream code already sees the emptied detail.
        collector.emit(value)
    }
}
