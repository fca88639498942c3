/*
 * Click handler for the vip area that logs the click, then asks the view model to hide the bottom
 * bar.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

internal class VipAreaClickAction(
    private val activity: HDSaleCoursePackDetailActivity
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.buildTag(activity).log("setOnClickVipArea")
        activity.viewModel.hideBottomBar()
    }
}
