/*
 * Wraps a downstream collector, logging failed red-dot report responses and then forwarding every
 * response unchanged; it holds no state of its own.
 */
package com.vallenix.android.encyclopedia.member.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

/** 小红点上报专用Collector */
class PostMemberTabRedDotCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val mtuc: MemberTabUseCase
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        handleRedDotResult(value)
    }

    /** 处理小红点上报结果 */
    private suspend fun handleRedDotResult(response: ZResponse<T>) {
        // Only ErrorBase responses are logged, through the provider obtained for mtuc; all other
        // kinds pass through silently.
        if (response is ZResponse.ErrorBase) {
            BizTagProvider.of(mtuc).error(response.exception, "request MemberTabRedDot failed")
        }
        collector.emit(response)
    }
}
