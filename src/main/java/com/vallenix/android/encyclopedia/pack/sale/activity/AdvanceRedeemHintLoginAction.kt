/*
 * Opens the URL captured at click time, but only if the latest bottom sell info still has
 * pre-order info when this runs.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class AdvanceRedeemHintLoginAction(
    private val activity: SaleCoursePackDetailActivity,
    private val jumpUrl: String
) : () -> Unit {
    override fun invoke() {
        val bottomSellInfo = activity.viewModel.getBottomSellInfoFlow().value
        if (bottomSellInfo?.preOrderInfo != null) {
            activity.webAppStack.loadWebApp(jumpUrl)
        }
    }
}
