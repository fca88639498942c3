package com.zebra.pedia.home.misc.data

import com.zensazo.android.common.data.BaseData

/**
 * 优惠券
 *
 * @property[id] 下发id
 * @property[couponId] 优惠券id
 * @property[desc] 描述
 * @property[used] 是否被使用
 * @property[startValidTime] 开始时间
 * @property[endValidTime] 结束时间
 * @property[obtainTime] 领取时间
 * @property[useTime] 使用时间
 * @property[jumpUrl] 跳转链接
 * @property[active] 是否有效
 * @property[timeLimited] 是否为限时券
 */
data class Coupon(
    val id: Long,
    val couponId: Long,
    val amount: Double,
    val name: String?,
    val desc: String?,
    val used: Boolean,
    val startValidTime: Long,
    val endValidTime: Long,
    val obtainTime: Long,
    val useTime: Long,
    val jumpUrl: String?,
    val subject: Int,
    val active: Boolean,
    val timeLimited : Boolean
) : BaseData()
