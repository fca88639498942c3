package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import unnamed.BizTagProvider
import unnamed.VisibilityListener2

/**
 * The parent verify dialog's callback on the phone sale screen (SaleCoursePackDetailActivityInitViewModel5),
 * as SaleCoursePackRefreshListener is on the HD screen: the verify-dialog interrupt is hidden on every
 * answer, and a passed check posts the VIP redeem; a failure is logged, never thrown.
 */
internal class VerifyCallback(private val activity: SaleCoursePackDetailActivity) : VisibilityListener2 {

    override fun onVisibilityChanged(visible: Boolean) {
        activity.pageFragment?.hideInterrupt(VideoInterruptScene.VerifyDialog)
        if (!visible) {
            return
        }
        try {
            activity.viewModel.postVipRedeemInfo()
        } catch (e: Exception) {
            BizTagProvider.buildTag(activity).d("refreshVipExchangeCouponInfo Failed")
        }
    }

    override fun onClose() {
    }
}
