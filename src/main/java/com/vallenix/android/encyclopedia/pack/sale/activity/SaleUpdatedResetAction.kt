/*
 * Resets the course sell use case's state each time it is invoked.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class SaleUpdatedResetAction(private val activity: HDSaleCoursePackDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.courseSellUseCase.resetState()
    }
}
