/*
 * Collects the upstream flow and forwards every response to collector as-is. The stored episode
 * details in mtuc are left untouched, so a failed load keeps the existing list.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun Flow<ZResponse<Result<TvColumnCatalogDetailVO>>>.loadMoreMemberDramaDetailOnError(
    collector: FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    mtuc: MemberTabUseCase,
) {
    this.collect { response ->
        collector.emit(response)
    }
}
