/*
 * Asks the AB-test endpoint for the "mine_card_exp" experiment on the current device and writes
 * the first returned info into a holder supplied by the caller; failures are only logged.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.data.AbRequestVO
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlin.jvm.internal.Ref
import unnamed.DeviceUtils
import unnamed.Logger

private suspend fun WelcomeViewModel.fetchMineCardExpDataJob(
    result: Ref.ObjectRef<String?>
) {
    FlowExtension.await(
        WelcomeApi.instance.service.getABTestController(
            AbRequestVO(
                2,
                DeviceUtils.getCurrentDevice().deviceId,
                "mine_card_exp",
                listOf("result")
            )
        ).onSuccessResult { abRequestResult ->
            if (abRequestResult?.infoList.isNullOrEmpty()) {
                // A missing or empty info list leaves result.element untouched, so the caller
                // keeps whatever value it held before.
                return@onSuccessResult
            }
            // Only the first entry is read, and any further entries are ignored.
            result.element = abRequestResult.infoList[0].info
        }.onError { error ->
            Logger.of(this).log("fetchMineCardExpData failed: ${error.message}")
        }
    )
}
