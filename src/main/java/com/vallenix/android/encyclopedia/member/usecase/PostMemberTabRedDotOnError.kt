/*
 * Collects the red-dot report flow through PostMemberTabRedDotCollector, so each failure is logged
 * before the response reaches collector; suspends until upstream completes.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

suspend fun Flow<ZResponse<Result<Any>>>.postMemberTabRedDotOnError(
    collector: FlowCollector<ZResponse<Result<Any>>>,
    mtuc: MemberTabUseCase
) {
    this.collect(PostMemberTabRedDotCollector(collector, mtuc))
}
