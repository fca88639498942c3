/*
 * Adapts the view model's buy-enabled check into a Boolean function, re-evaluated on each call.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class InitFragmentLambda(private val activity: HDSaleCoursePackDetailActivity) : Function0<Boolean> {
    override fun invoke(): Boolean = activity.viewModel.isBuyEnabled()
}
