/*
 * Outcome of a pre-order subscription: a required success flag, with toast text, renewal popup and
 * coupon decisions all defaulting to null.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderSubscribeVO(
    val success: Boolean, // 是否成功
    val toast: String? = null, // 提示文案
    val renewalPopup: PreOrderRenewalPopupVO? = null, // 续充弹窗
    val couponDecisions: List<PreOrderCouponDecisionVO>? = null, // 发券明细
) : BaseData()
