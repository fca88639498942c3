/*
 * Logs the sell-button click tag, then asks the view model to show the purchase dialog, with no
 * login check here.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class SaleCoursePackDetailActivityInitViews11(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.tagBuilder.buildTag(activity).log("setOnClickSellButton")
        activity.viewModel.showPurchaseDialog()
    }
}
