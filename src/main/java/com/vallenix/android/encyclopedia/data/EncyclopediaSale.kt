/*
 * Carries nullable sale and coupon fields for one item and derives from its coupon whether a
 * countdown applies.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class EncyclopediaSale(
    val spuId: Long? = null,
    val skuId: Long? = null,
    val spuName: String? = null,
    val originPrice: String? = null,
    val discountPrice: String? = null,
    val couponDeductFee: String? = null,
    val useCouponAble : Boolean? = null,
    val soldCount: Int? = null,
    val discountUserCoupon: DiscountUserCoupon? = null,
    val originPriceShow: String? = null,
    val name: String? = null,
    val activityDetails: List<ActivityDetail>? = null
) : BaseData() {
    fun useCountDown(): Boolean {
        // A null coupon fails the first check, so the later ones read it without a safe call.
        return (discountUserCoupon?.timeLimited == true
                && discountUserCoupon.status == 1
                && discountUserCoupon.enableShow == true)
    }
}
