/*
 * Template carrying a title, coupon, gift, member details and button text, each nullable.
 */
package com.vallenix.android.zebraenglish.sale.data

data class CouponTemplate(
    val title: String?,
    val couponInfo: CouponInfo?,//优惠券详情
    val gift: Gift?,//赠品详情
    val vipInfo: VipInfoVO?,//会员详情
    val buttonText: String?//按钮文案
) : Template()
