/*
 * Forwards each VIP response from the wrapped flow to the collector. For successful responses, it
 * also saves the VIP data as JSON under one fixed cache key through a coroutine started in
 * cacheScope.
 */
package com.vallenix.android.encyclopedia.member.repo

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ZResponse
import unnamed.HomeMemberRepo
import unnamed.JsonDecoder
import unnamed.Logger

class MemberUserFlow(
    private val flow: Flow<ZResponse<Result<VipVO>>>,
    private val cacheScope: CoroutineScope,
    private val homeMemberRepo: HomeMemberRepo,
) {
    suspend fun invoke(
        collector: FlowCollector<ZResponse<Result<VipVO>>>
    ) {
        flow.collect { response ->
            if (response is ZResponse.Success) {
                val vip = response.body.data as VipVO
                // Save the successful response to the cache in the background
                cacheScope.launch {
                    Logger.of(homeMemberRepo).d("save cache")
                    homeMemberRepo.getMemberCache().putString("MemberUser", JsonDecoder.toJson(vip))
                }
            }
            collector.emit(response)
        }
    }
}
