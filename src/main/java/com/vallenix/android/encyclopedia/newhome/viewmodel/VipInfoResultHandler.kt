/*
 * Handles a VIP notice result by logging it and publishing its data into the view model's
 * vipNotice live data.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo
import com.vallenix.android.network.data.Result

internal class VipInfoResultHandler(
    private val viewModel: SalePagerViewModelV2
) {
    suspend fun handle(result: Result<VipNoticeVo>) {
        viewModel.logTag.logInfo("refreshTemplates success")
        with(viewModel) { vipNotice.setLiveData(result.data) }
    }
}
