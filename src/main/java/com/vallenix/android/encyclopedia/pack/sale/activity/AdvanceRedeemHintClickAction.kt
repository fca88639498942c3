/*
 * Logs a tap on the advance-redeem hint, sends a click event carrying the pre-order floating-strip
 * URL, then passes an OpenPreOrderWebAction for that URL to requireLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.Analytics
import unnamed.BizTagProvider

class AdvanceRedeemHintClickAction(
    private val activity: HDSaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        BizTagProvider.of(activity).log("setOnClickAdvanceRedeemHintClick")

        // A null anywhere in this chain gives an empty string rather than null.
        val jumpUrl = activity.viewModel
            .getBottomSellInfoFlow()
            .value
            ?.preOrderInfo
            ?.nonNormalVipPreOrderExtInfo
            ?.floatingStrip
            ?.url
            .orEmpty()

        Analytics.send(
            "/click/CommerceIntroWechat/getmore",
            "jumpurl" to jumpUrl,
            *activity.viewModel.getFrogParams()
        )

        activity.requireLogin(
            OpenPreOrderWebAction(activity, jumpUrl),
            9,
        )
    }
}
