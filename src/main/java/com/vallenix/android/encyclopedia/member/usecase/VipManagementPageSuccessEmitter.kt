/*
 * Logs and stores the page data from successful VIP management page responses on the use case,
 * then forwards every response, successful or not, to the wrapped collector.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.BizTagProvider

internal class VipManagementPageSuccessEmitter(
    private val collector: FlowCollector<ZResponse<out Result<VipManagementPageVO>>>,
    private val useCase: MemberTabUseCase,
) : FlowCollector<ZResponse<out Result<VipManagementPageVO>>> {
    override suspend fun emit(value: ZResponse<out Result<VipManagementPageVO>>) {
        if (value is ZResponse.Success) {
            // A success whose body has null data is still forwarded but is neither logged nor
            // stored, so the previous page value stays.
            value.body.data?.let { data ->
                BizTagProvider.logger(useCase).debug("request VipManagementPageUrl success: ${data.url}")
                // Stored before the downstream emit, so a collector reading
                // mutableVipManagementPage while handling this response sees the new data.
                useCase.mutableVipManagementPage.value = data
            }
        }
        collector.emit(value)
    }
}
