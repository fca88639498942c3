/*
 * Splits responses by type. For a Success, the first tab's data is written to cache and not
 * emitted onward, while any other response goes downstream.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TabContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class HomeHDDataUseCaseRefreshOnSuccessCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
    private val coroutineScope: CoroutineScope
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        emitResponse(value)
    }

    private suspend fun emitResponse(response: ZResponse<T>) {
        if (response is ZResponse.Success) {
            // A body of [tab with data [a, b]] caches [a, b], while a body that is not a List, an
            // empty list or empty data writes nothing and keeps the old cache.
            val list = ((response.body as? List<TabContent>)?.firstOrNull()?.data)
            if (!list.isNullOrEmpty()) {
                HomeHDDataUseCaseWriteCache1(list).invoke(coroutineScope)
            }
        } else {
            collector.emit(response)
        }
    }
}
