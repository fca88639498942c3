/*
 * Each url it receives is logged, then wrapped in an AlertUrlAction that is handed to the
 * activity's requireLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

internal class AlertUrlObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (String?) -> Unit {

    override suspend fun invoke(p1: String?) {
        BizTagProvider.buildTag(activity).log("viewModel.showAlertEventFlow.observe(lifecycleScope),url is " + p1)
        activity.requireLogin(AlertUrlAction(activity, p1), 6)
    }
}
