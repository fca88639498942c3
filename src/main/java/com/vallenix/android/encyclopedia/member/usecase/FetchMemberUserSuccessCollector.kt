/*
 * Intercepts VIP info responses: a success replaces the stored VipVO in MemberTabUseCase, and if
 * pendingRefresh is set, a change in userVipStatus calls onChanged before the response is
 * forwarded.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal class FetchMemberUserSuccessCollector(
    private val collector: FlowCollector<ZResponse<out Result<VipVO>>>,
    private val mtuc: MemberTabUseCase,
    private val onChanged: () ->Unit
) : FlowCollector<ZResponse<out Result<VipVO>>>{

    override suspend fun emit(value: ZResponse<out Result<VipVO>>) {
        if (value is ZResponse.Success) {
            // 非首次加载时, 判断会员状态是否有变化
            if (mtuc.pendingRefresh) {
                val oldVip = mtuc.mutableVipInfo.value?.userVipStatus
                val newVip = value.body.data?.userVipStatus
                // Null counts as a value here, so a status changing to or from null also calls
                // onChanged.
                if (oldVip != newVip) {
                    onChanged()
                }
            }
            mtuc.mutableVipInfo.value = value.body.data
            // This is set after each success, so every later success is compared with the stored
            // status.
            mtuc.pendingRefresh = true
        }
        collector.emit(value)
    }
}
