/*
 * Logs the VIP-only click tag and hides the bottom bar through the view model, the same as the
 * VIP-area handler.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class SaleCoursePackDetailActivityInitViews14(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.tagBuilder.buildTag(activity).log("setOnOnlyVipClick")
        activity.viewModel.hideBottomBar()
    }
}
