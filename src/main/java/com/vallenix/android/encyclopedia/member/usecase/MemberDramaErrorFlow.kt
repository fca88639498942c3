/*
 * Extension that routes a drama detail flow through MemberDramaErrorCollector, so errors are
 * handled while every value still reaches the receiving collector.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * Returns only when the source flow completes or throws.
 */
suspend fun FlowCollector<ZResponse<Result<TvColumnCatalogDetailVO>>>.collectMemberDramaDetailErrors(
    flow: Flow<ZResponse<Result<TvColumnCatalogDetailVO>>>,
    clearWhenFail: Boolean,
    useCase: MemberTabUseCase
) = flow.collect(MemberDramaErrorCollector(this, clearWhenFail, useCase))
