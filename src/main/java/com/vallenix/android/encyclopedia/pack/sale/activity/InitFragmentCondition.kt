/*
 * Zero-argument Boolean function reporting whether the activity's view model currently enables
 * buying.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class InitFragmentCondition(private val activity: SaleCoursePackDetailActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        return activity.viewModel.isBuyEnabled()
    }
}
