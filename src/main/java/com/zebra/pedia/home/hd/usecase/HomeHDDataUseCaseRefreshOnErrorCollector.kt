package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.log.SlsClog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

class HomeHDDataUseCaseRefreshOnErrorCollector<T>(
    private val collector: FlowCollector<ApiResponse<T>>,
    private val fromUser: Boolean
) : FlowCollector<ApiResponse<T>> {
    override suspend fun emit(value: ApiResponse<T>) {
        emitResponse(value)
    }

    private suspend fun emitResponse(response: ApiResponse<T>) {
        // Only a failed response on a non-user refresh is logged, and every response is still
        // forwarded downstream.
        if ((!fromUser) && (response is ApiResponse.ErrorBase)) {
            SlsClog.logToConan("/event/home/showFailUI")
        }
        collector.emit(response)
    }
}
