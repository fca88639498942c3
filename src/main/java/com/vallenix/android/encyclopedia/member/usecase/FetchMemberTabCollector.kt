/*
 * Intercepts tab catalog responses: a success stores the catalog in MemberTabUseCase and may reset
 * the active tab, and then every response is forwarded downstream.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal class FetchMemberTabCollector(
    private val collector: FlowCollector<ZResponse<out Result<TvColumnCatalogsVO>>>,
    private val mtuc: MemberTabUseCase,
) : FlowCollector<ZResponse<out Result<TvColumnCatalogsVO>>>{

    override suspend fun emit(value: ZResponse<out Result<TvColumnCatalogsVO>>) {
        if (value is ZResponse.Success) {
            mtuc.mutableTabList.value = value.body.data
            // If data or tvColumns is null, the id list is empty, so any positive active id gets
            // reset.
            val allTabIds = value.body.data?.tvColumns?.map { it.id } ?: listOf()
            if (mtuc.activeTabId.value > 0 && !allTabIds.contains(mtuc.activeTabId.value)) {
                // 已选中的分类不在列表中时, 重置为0
                mtuc.setActiveTabId(0)
            }
        }
        // This runs after the state update, so downstream sees the new tab list; it runs for
        // errors too.
        collector.emit(value)
    }
}
