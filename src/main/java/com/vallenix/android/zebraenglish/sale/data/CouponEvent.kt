package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**可以发放多种优惠券

如果没有受益的优惠券，则hasCoupon返回false
 */
data class CouponEvent(
    val couponTemplate: CouponTemplate?,
    val vipTemplate: VipTemplate?,
    val hasCoupon: Boolean = false,
    val wechatTemplate: WechatTemplate? = null
) : BaseData()
