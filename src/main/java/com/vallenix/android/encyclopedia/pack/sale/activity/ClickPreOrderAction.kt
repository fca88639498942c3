/*
 * Logs a pre-order tap, then passes RequireLoginPreOrderAction to requireLogin with the same value
 * 9 that the advance-redeem hint action uses.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class ClickPreOrderAction(private val activity: HDSaleCoursePackDetailActivity) : () -> Unit {
    override fun invoke() {
        BizTagProvider.of(activity).log("setOnClickPreOrderClick")
        activity.requireLogin(
            RequireLoginPreOrderAction(
                activity
            ), 9
        )
    }
}
