package com.vallenix.android.encyclopedia.pack.sale.activity

class SaleCoursePackDetailActivityInitViews151(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            // Does nothing when the user is already logged in.
            if (!viewModel.isLoggedIn) {
                viewModel.requireLogin { login ->
                    if (login) {
                        viewModel.refreshSaleInfo()
                        viewModel.refreshVipInfo()
                    }
                    // Processing is cleared whether or not login succeeded, so the buy panel never
                    // stays busy.
                    viewModel.buyPanel.setProcessing(false)
                }
            }
        }
    }
}
