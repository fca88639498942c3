/*
 * Logs a pre-order tap, then hands SaleCoursePackDetailActivityInitViews151 to the activity's
 * runAfterLogin with the same argument 9 the hint action uses.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class PreOrderClickAction(
    private val activity: SaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        BizTagProvider.of(activity).log("setOnClickPreOrderClick")
        activity.runAfterLogin(SaleCoursePackDetailActivityInitViews151(activity), 9)
    }
}
