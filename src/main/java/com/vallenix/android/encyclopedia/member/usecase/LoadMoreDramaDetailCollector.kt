package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResponse

/** 分集详情加载更多专用Collector */
class LoadMoreDramaDetailCollector(
    private val collector: FlowCollector<ApiResponse<Result<TvColumnCatalogDetailVO>>>,
    private val mtuc: MemberTabUseCase,
    private val queryColumnId: Long
) : FlowCollector<ApiResponse<Result<TvColumnCatalogDetailVO>>> {

    override suspend fun emit(value: ApiResponse<Result<TvColumnCatalogDetailVO>>) {
        handleDramaDetailResult(value)
    }

    /** 处理分集加载更多结果 */
    private suspend fun handleDramaDetailResult(response: ApiResponse<Result<TvColumnCatalogDetailVO>>) {
        if (response is ApiResponse.Success) {
            val data = response.body.data
            // Appends the new page to the dramas already held, so pages must be collected in
            // request order. With 10 held and 5 fetched, the list becomes 15, then goes through
            // withUpdateHints. A null body or null tvDramas appends nothing, but hasMore is still
            // replaced, possibly with null.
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
        // Runs for every response, success or not, so the downstream collector sees each one after
        // the state update.
        collector.emit(response)
    }
}
