/*
 * Forwards a response to the collector unchanged, first logging its exception when the response is
 * a ZResponse.ErrorBase.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun <T> SalePagerViewModelV2.emitAndLogFailure(response: ZResponse<T>, collector: FlowCollector<ZResponse<T>>) {
    if (response is ZResponse.ErrorBase) {
        logTag.error(response.exception, "refreshTemplates failed")
    }
    collector.emit(response)
}
