/*
 * Logs a tap on the advance-redeem hint, reports it to analytics, and passes the URL to
 * AdvanceRedeemHintLoginAction through runAfterLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.Analytics
import unnamed.BizTagProvider

class AdvanceRedeemHintClickAction(
    private val activity: SaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        BizTagProvider.of(activity).logClick("setOnClickAdvanceRedeemHintClick")

        // Any null link in this chain gives an empty string, so the event and the later action
        // always receive a non-null URL.
        val jumpUrl = activity.viewModel.bottomSellInfoFlow.value
            ?.preOrderInfo?.nonNormalVipPreOrderExtInfo?.floatingStrip?.url.orEmpty()
        Analytics.logEvent(
            "/click/CommerceIntroWechat/getmore",
            "jumpurl" to jumpUrl,
            *activity.viewModel.courseCarpOrFrogParamsUseCase3.frogParams()
        )

        activity.runAfterLogin(AdvanceRedeemHintLoginAction(activity, jumpUrl), 9)
    }
}
