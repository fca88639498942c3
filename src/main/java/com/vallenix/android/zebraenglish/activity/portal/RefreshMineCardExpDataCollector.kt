/*
 * Wraps a downstream collector so each successful A/B response writes its result code into the
 * model's welcome store and is logged, then is passed on unchanged.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.network.data.Result
import com.vallenix.android.zebraenglish.data.AbRequestResult
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import com.zebra.lib.log.tag

internal class RefreshMineCardExpDataCollector constructor(
    private val collector: FlowCollector<ZResponse<Result<AbRequestResult>>>,
    private val model: WelcomeViewModel,
) : FlowCollector<ZResponse<Result<AbRequestResult>>> {

    override suspend fun emit(value: ZResponse<Result<AbRequestResult>>) {
        if (value is ZResponse.Success) {
            // Data, expResult and result may each be null, and any null makes the code null.
            val resultCode = value.body.data?.expResult?.result
            // A null result code is stored as an empty welcome.
            this.model.homeWelcomeStore.setWelcome(resultCode.orEmpty())

            // Log tag is built from the business tag and the container tag
            val bizTag = BizTag.Encyclopedia
            val containerTag = ContainerTag.NativeContainer
            tag(bizTag, containerTag)
                .info("refreshExprData successfully: $resultCode")
        }
        // Every value is forwarded, success or not, so error responses still reach later operators
        // such as the error handler.
        this.collector.emit(value)
    }
}
