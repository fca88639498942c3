/*
 * Keeps the url given at construction and, when invoked, shows the activity's alert for it.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class SaleAlertUrlAction(
    private val activity: HDSaleCoursePackDetailActivity,
    private val url: String?
) : () -> Unit {

    override fun invoke() {
        HDSaleCoursePackDetailActivity.showAlert(activity, url)
    }
}
