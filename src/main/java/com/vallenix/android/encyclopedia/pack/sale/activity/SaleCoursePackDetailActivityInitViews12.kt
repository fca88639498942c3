/*
 * Logs the sell-area click tag and opens the same purchase dialog as the sell button, with no
 * login check.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class SaleCoursePackDetailActivityInitViews12(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.tagBuilder.buildTag(activity).log("setOnClickSellArea")
        activity.viewModel.showPurchaseDialog()
    }
}
