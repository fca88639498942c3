/*
 * Click handler for the sell area that logs the click, then asks the view model to show the
 * purchase dialog.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

internal class SellAreaClickAction(
    private val activity: HDSaleCoursePackDetailActivity
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.buildTag(activity).log("setOnClickSellArea")
        activity.viewModel.showPurchaseDialog()
    }
}
