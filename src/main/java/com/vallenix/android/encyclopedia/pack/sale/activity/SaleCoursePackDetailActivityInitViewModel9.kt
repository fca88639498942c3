/*
 * Places a VIP free order for the given bundle: a null bundle is ignored, otherwise
 * postVipFreeOrder runs inside runAfterLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.data.OrderBundleVO

class SaleCoursePackDetailActivityInitViewModel9(
    private val activity: SaleCoursePackDetailActivity,
) {

    suspend operator fun invoke(
        vo: OrderBundleVO?,
    ) {
        vo?.let {
            activity.runAfterLogin({
                activity.viewModel.postVipFreeOrder(it)
            })
        }
    }
}
