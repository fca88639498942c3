package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

class HomeHDDataUseCaseRefreshOnSuccessCollector<T>(
    private val collector: FlowCollector<ApiResponse<T>>,
    private val coroutineScope: CoroutineScope
) : FlowCollector<ApiResponse<T>> {
    override suspend fun emit(value: ApiResponse<T>) {
        emitResponse(value)
    }

    private suspend fun emitResponse(response: ApiResponse<T>) {
        // A success response is consumed here and never forwarded downstream, while every other
        // response passes through.
        if (response is ApiResponse.Success) {
            // Only the first tab's data is cached, and a body that is not a list yields null.
            val list = ((response.body as? List<TabContent>)?.firstOrNull()?.data)
            if (!list.isNullOrEmpty()) {
                HomeHDDataUseCaseWriteCache1(list).invoke(coroutineScope)
            }
        } else {
            collector.emit(response)
        }
    }
}
