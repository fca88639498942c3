/*
 * Keeps one OrderBundleVO and, when invoked, posts a vip free order for it through the activity's
 * view model.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.data.OrderBundleVO

internal class VipFreeOrderAction(
    private val activity: HDSaleCoursePackDetailActivity,
    private val orderBundleVo: OrderBundleVO
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.postVipFreeOrder(orderBundleVo)
    }
}
