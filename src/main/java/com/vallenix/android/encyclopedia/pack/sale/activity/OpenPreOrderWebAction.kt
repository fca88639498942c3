/*
 * Opens the URL given at construction, after addHdLayoutParams, in the activity's web app stack.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class OpenPreOrderWebAction(
    private val activity: HDSaleCoursePackDetailActivity,
    private val jumpUrl: String
) : () -> Unit {
    override fun invoke() {
        val sellInfo = activity.viewModel.getBottomSellInfoFlow().value
        // Skipped when the bottom sell info or its pre-order info is null at call time.
        if (sellInfo?.preOrderInfo != null) {
            activity.webAppStack.loadWebApp(activity.addHdLayoutParams(jumpUrl))
        }
    }
}
