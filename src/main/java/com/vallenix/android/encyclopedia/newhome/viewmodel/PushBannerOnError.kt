package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerVo
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

/**
 * 扩展函数：带错误日志的 pushBanner 收集
 *
 * 使用包装的 FlowCollector 拦截 emit 调用，确保错误被记录
 *
 * @param flow pushBanner 的 Flow
 * @param salePagerViewModel SalePagerViewModelV2 实例，用于日志记录
 */
public suspend fun FlowCollector<ZResponse<out Result<HomePushBannerVo>>>.collectWithErrorLog(
    flow: Flow<ZResponse<out Result<HomePushBannerVo>>>,
    salePagerViewModel: SalePagerViewModelV2
) {
    // The receiver collector is wrapped, so every value from the flow is logged if it is an error
    // and then forwarded to the receiver in order.
    flow.collect(ErrorLoggingFlowCollector(this, salePagerViewModel))
}
