/*
 * Wraps a downstream collector so each load-more page of episode details is appended to
 * mtuc.mutableDramaDetail before the response is forwarded unchanged. Only Success responses
 * change the stored value, and every response, failures included, still reaches collector after
 * that update.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/** 分集详情加载更多专用Collector */
class LoadMoreDramaDetailCollector(
    private val collector: FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    private val mtuc: MemberTabUseCase,
    private val queryColumnId: Long
) : FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>> {

    override suspend fun emit(value: ZResponse<Result<TvColumnCatalogDetailVO>>) {
        handleDramaDetailResult(value)
    }

    /** 处理分集加载更多结果 */
    private suspend fun handleDramaDetailResult(response: ZResponse<Result<TvColumnCatalogDetailVO>>) {
        if (response is ZResponse.Success) {
            val data = response.body.data
            // The new value is built from the stored list plus this page, with each new item
            // copied with queryColumnId and the result passed through withUpdateHints. For
            // example, 10 stored and 5 fetched gives 15. hasMore comes only from this page, so a
            // null body sets it to null.
            mtuc.mutableDramaDetail.value = TvColumnCatalogDetailVO(
                tvDramas = ((mtuc.mutableDramaDetail.value?.tvDramas ?: emptyList())
                    .toMutableList().apply {
                        addAll(
                            (data?.tvDramas ?: emptyList()).map { dramaVO ->
                                // 追加分集时需要注入columnId
                                dramaVO.copy(columnId = queryColumnId)
                            }
                        )
                    }).let { list -> mtuc.withUpdateHints(list, queryColumnId) },
                hasMore = data?.hasMore,
            )
        }
        collector.emit(response)
    }
}
