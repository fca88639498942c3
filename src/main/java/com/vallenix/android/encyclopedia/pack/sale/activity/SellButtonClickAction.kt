/*
 * Click handler for the sell button that logs the click, then opens the purchase dialog through
 * the view model.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

internal class SellButtonClickAction(
    private val activity: HDSaleCoursePackDetailActivity
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.buildTag(activity).log("setOnClickSellButton")
        activity.viewModel.showPurchaseDialog()
    }
}
