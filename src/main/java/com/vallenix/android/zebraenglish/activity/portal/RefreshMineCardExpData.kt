/*
 * Fetches the "mine_card_exp" A/B test result for this device, passes the response through the
 * success handler that stores it in the model, then through the error handler, and awaits it.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.data.AbRequestVO
import com.zebra.android.network.retrofit.flow.FlowExtension
import unnamed.UserInfoHolder

internal suspend inline fun refreshMineCardExpData(model: WelcomeViewModel) {
    val abTestController = (WelcomeApi.INSTANCE.service as WelcomeApi.Service).getABTestController(
        AbRequestVO(
            2,
            "${UserInfoHolder.deviceId}",
            "mine_card_exp",
            listOf("result")
        )
    )
    // with(FlowExtension) brings that object's members into scope for the chained calls.
    with(FlowExtension) {
        refreshMineCardExpDataOnSuccessResult(abTestController, model)
            .refreshMineCardExpDataOnError().await()
    }
}
