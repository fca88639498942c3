/*
 * Extension that runs a drama detail flow through MemberDramaSuccessCollector with the queried
 * column id, so the stored detail carries that id.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>.collectMemberDramaDetailSuccess(
    flow: Flow<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    useCase: MemberTabUseCase,
    queryColumnId: Long
) = flow.collect(MemberDramaSuccessCollector(this, useCase, queryColumnId))
