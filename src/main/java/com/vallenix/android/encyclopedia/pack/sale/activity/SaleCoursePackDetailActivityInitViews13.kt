/*
 * Logs the VIP-area click tag and asks the view model to hide the bottom bar; nothing else is
 * changed.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class SaleCoursePackDetailActivityInitViews13(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.tagBuilder.buildTag(activity).log("setOnClickVipArea")
        activity.viewModel.hideBottomBar()
    }
}
