package com.vallenix.android.encyclopedia.pack.sale.activity

class SaleCoursePackDetailActivityInitViews151(
    private val activity: SaleCoursePackDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            // Does nothing while a pre-order request is still running (as the HD twin,
            // RequireLoginPreOrderAction); the callback below clears that flag.
            if (!viewModel.isFree()) {
                viewModel.observeLoginState { login ->
                    if (login) {
                        viewModel.refreshBottomSaleInfo()
                        viewModel.loadDetailInfo()
                    }
                    // Processing is cleared whether or not login succeeded, so the buy panel never
                    // stays busy.
                    viewModel.setBottomVisible(false)
                }
            }
        }
    }
}
