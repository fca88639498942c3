/*
 * Holds VIP status, remaining redeem count, expiry time and level; only redeemTag may be null.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class PediaVipInfo(
    val vip: Boolean,
    val leftRedeemCount: Int,
    val redeemTag: String? = null,
    val expireTime: Long,
    val vipLevel: Int,
): BaseData()
