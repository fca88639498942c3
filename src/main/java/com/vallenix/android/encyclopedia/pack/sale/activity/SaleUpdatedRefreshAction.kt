/*
 * Callable that asks the sale use case to refresh the bottom sale info.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class SaleUpdatedRefreshAction(
    private val activity: SaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.courseSellUseCase.refreshBottomSaleInfo()
    }
}
