/*
 * Extension that collects a member tab catalog flow through MemberTabErrorCollector, logging
 * errors while the receiving collector still gets every value.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun FlowCollector<ZResponse<Result<TvColumnCatalogsVO>>>.collectMemberTabErrors(
    flow: Flow<ZResponse<Result<TvColumnCatalogsVO>>>,
    useCase: MemberTabUseCase
) = flow.collect(MemberTabErrorCollector(this, useCase))
