/*
 * Handles the VIP sale alert event: its possibly null URL is logged first with a vip prefix, then
 * the shared showAlert call is handed to runAfterLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class SaleCoursePackDetailActivityInitViewModel7(
    private val activity: SaleCoursePackDetailActivity,
) {

    suspend operator fun invoke(
        url: String?,
    ) {
        BizTagProvider.tagBuilder.buildTag(activity).log("vip viewModel.showSaleAlertEventFlow.observe(lifecycleScope),url is $url")
        activity.runAfterLogin({
            SaleCoursePackDetailActivity.showAlert(activity, url)
        })
    }
}
