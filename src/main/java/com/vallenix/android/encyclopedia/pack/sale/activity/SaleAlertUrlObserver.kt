/*
 * Each url it receives is logged with a vip-tagged message, then wrapped in a SaleAlertUrlAction
 * that is handed to the activity's requireLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

internal class SaleAlertUrlObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (String?) -> Unit {

    override suspend fun invoke(p1: String?) {
        BizTagProvider.buildTag(activity)
            .log("vip viewModel.showSaleAlertEventFlow.observe(lifecycleScope),url is " + p1)
        activity.requireLogin(SaleAlertUrlAction(activity, p1), 6)
    }
}
