/*
 * Handles a login result: when logged in, it shows the advance pre-order pop and reloads detail
 * info, and it hides the bottom bar either way.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class PreOrderLoginCallback(val activity: HDSaleCoursePackDetailActivity) : (Boolean) -> Unit {
    override fun invoke(logined: Boolean) {
        if (logined) {
            activity.viewModel.showAdvancePreorderPopShow()
            activity.viewModel.loadDetailInfo()
        }
        activity.viewModel.courseSellUseCase.setBottomVisible(false)
    }
}
