/*
 * For courses that are not free, registers a PreOrderLoginCallback as a login-state observer, and
 * for free courses it does nothing.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class RequireLoginPreOrderAction(
    private val activity: HDSaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (!activity.viewModel.isFree()) {
            activity.viewModel.observeLoginState(PreOrderLoginCallback(activity))
        }
    }
}
