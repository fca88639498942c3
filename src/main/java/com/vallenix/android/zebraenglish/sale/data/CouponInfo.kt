package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**
 * Coupon shown to the user. Amounts are strings as given, not parsed numbers. supportIssueCoupon
 * defaults to false when absent.
 */
data class CouponInfo(
    val couponId: Long,       //id
    val amount: String?,    //优惠金额
    val minimumCharge: String?,    //满减使用金额
    val expireTime: Long,     //过期时间
    val title: String?,   //标题
    val subTitle: String?,   //副标题
    val showCountdown: Boolean,  //是否展示倒计时
    val url: String?,   //跳转链接
    val buttonText: String?,   //按钮文案
    val supportIssueCoupon: Boolean = false    //是否支持发券
) : BaseData()
