/*
 * Wraps a downstream collector so that each error response is logged through the view model's
 * logTag, then passed on unchanged; other responses go straight through.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * 错误日志收集器 - 封装 FlowCollector，在 emit 之前记录错误
 *
 * 值为错误响应时先记录日志，再把值原样传给下游收集器
 */
internal class ErrorLoggingFlowCollector<T>(
    private val downstream: FlowCollector<ZResponse<out T>>,
    private val salePagerViewModel: SalePagerViewModelV2
) : FlowCollector<ZResponse<out T>> {

    private suspend fun emitAndLogError(value: ZResponse<out T>) {
        if (value is ZResponse.ErrorBase) {
            salePagerViewModel.logTag.error(value.exception, "fetchPushBanner failed")
        }
        // Emit still runs after logging, so downstream also sees the failure.
        downstream.emit(value)
    }

    override suspend fun emit(value: ZResponse<out T>) {
        emitAndLogError(value)
    }
}
