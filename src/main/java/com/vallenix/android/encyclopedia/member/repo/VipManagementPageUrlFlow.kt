/*
 * Forwards each response about the VIP management page from the wrapped flow to the collector
 * unchanged and logs once per success. It writes nothing to the cache, unlike the other flows.
 */
package com.vallenix.android.encyclopedia.member.repo

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.HomeMemberRepo
import unnamed.Logger

class VipManagementPageUrlFlow(
    private val flow: Flow<ZResponse<Result<VipManagementPageVO>>>,
    private val homeMemberRepo: HomeMemberRepo,
) {
    suspend fun invoke(
        collector: FlowCollector<ZResponse<Result<VipManagementPageVO>>>
    ) {
        flow.collect { response ->
            if (response is ZResponse.Success) {
                // The cast throws if data is null or of another type, so that response would never
                // be emitted.
                val page = response.body.data as VipManagementPageVO
                Logger.of(homeMemberRepo).d("getVipManagementPageUrl success")
            }
            collector.emit(response)
        }
    }
}
