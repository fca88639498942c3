/*
 * Collects the upstream load-more flow through LoadMoreDramaDetailCollector, so each successful
 * page is merged into mtuc's episode list under queryColumnId before the response reaches
 * collector; suspends until upstream completes.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun Flow<ZResponse<Result<TvColumnCatalogDetailVO>>>.loadMoreMemberDramaDetailOnSuccess(
    collector: FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    mtuc: MemberTabUseCase,
    queryColumnId: Long,
) {
    this.collect(LoadMoreDramaDetailCollector(collector, mtuc, queryColumnId))
}
