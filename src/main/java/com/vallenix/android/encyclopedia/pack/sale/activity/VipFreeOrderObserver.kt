/*
 * Turns each received OrderBundleVO into a VipFreeOrderAction and passes it to requireLogin.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.data.OrderBundleVO

internal class VipFreeOrderObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (OrderBundleVO?) -> Unit {

    override suspend fun invoke(p1: OrderBundleVO?) {
        // Null bundles are dropped here, because VipFreeOrderAction takes a non-null
        // OrderBundleVO.
        if (p1 != null) {
            activity.requireLogin(VipFreeOrderAction(activity, p1), 6)
        }
    }
}
