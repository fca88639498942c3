/*
 * Describes a user's discount coupon with nullable server fields and reports whether a countdown
 * applies.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class DiscountUserCoupon(
    val id: Int? = null,
    val couponId: Int? = null,
    val amount: Double? = null,
    val name: String? = null,
    val desc: String? = null,
    val timeLimited: Boolean? = null,
    val startValidTime: Long? = null,
    val endValidTime: Long? = null,
    val systemTime: Long? = null,
    val status: Int? = null,
    val couponType: Int? = null,
    val enableShow: Boolean = false
) : BaseData() {

    /**
     * True only when timeLimited is exactly true and status equals 1; a null in either field gives
     * false.
     */
    fun useCountDown(): Boolean {
        return timeLimited == true && status == 1
    }
}
