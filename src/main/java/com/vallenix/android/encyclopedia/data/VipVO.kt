/*
 * Holds a user's VIP state and profile details as a BaseData subtype.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field has a default, so VipVO() with no arguments gives vip false, userVipStatus 0 and all
 * other fields null.
 */
data class VipVO(
        val vip: Boolean = false,
        val vipLevel: Int? = null,
        val userVipStatus: Int = 0,
        val expireTime: Long? = null,
        val expireTimeIncludeSubscription: Long? = null,
        val leftRedeemCount: Int? = null,
        val userId: Long? = null,
        val avatarUrl: String? = null,
        val name: String? = null,
        val vipStatus: Int? = null,
        val vipDisplayInfo: VipDisplayInfo? = null
) : BaseData()
