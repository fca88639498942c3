/*
 * Logs the only-VIP tap and hides the bottom bar through the view model's course sell use case.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTagProvider

class OnlyVipClickAction(val activity: HDSaleCoursePackDetailActivity) : () -> Unit {
    override fun invoke() {
        BizTagProvider.of(activity).log("setOnOnlyVipClick")
        activity.viewModel.courseSellUseCase.hideBottomBar()
    }
}
