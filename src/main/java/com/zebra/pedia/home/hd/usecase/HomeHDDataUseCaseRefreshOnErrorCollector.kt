/*
 * Passes each response unchanged to the downstream collector. When the refresh was not
 * user-started and the response is an ErrorBase, it first logs a show-fail event, so the log comes
 * before the error is handled downstream.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.log.SlsClog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class HomeHDDataUseCaseRefreshOnErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val fromUser: Boolean
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        emitResponse(value)
    }

    private suspend fun emitResponse(response: ZResponse<T>) {
        if ((!fromUser) && (response is ZResponse.ErrorBase)) {
            SlsClog.logToConan("/event/home/showFailUI")
        }
        collector.emit(response)
    }
}
