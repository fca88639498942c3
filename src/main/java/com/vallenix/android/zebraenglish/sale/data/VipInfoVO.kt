/*
 * Carries a user's VIP summary, where userId, vipLevel, leftRedeemCount and both expiry times must
 * be supplied. The optional vipDisplayInfo nests the detailed formal and trial status.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class VipInfoVO(
    val avatarUrl: String? = null,

    /** 用户当前vip会员不包含自动订阅vip正式的到期时间 */
    val expireTime: Long,

    /** 用户当前vip会员（会员等级可能是体验也可能是正式）包含自动订阅vip的到期时间 */
    val expireTimeIncludeSubscription: Long,

    val leftRedeemCount: Long,
    val name: String? = null,
    val userId: Long,

    /** 当前用户会员是否有效 */
    val vip: Boolean? = false,

    /** vip等级 */
    val vipLevel: Int,
    val vipDuration: String?,

    val vipDisplayInfo: VipDisplayInfo? = null
) : BaseData()
