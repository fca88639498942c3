/*
 * Holds one user's VIP details; avatarUrl, name and vip are optional and have defaults.
 */
package com.zebra.pedia.home.hd.data

import com.zensazo.android.common.data.BaseData

data class VipInfoVO(
    val avatarUrl: String? = null,
    val expireTime: Long,
    val leftRedeemCount: Long,
    val name: String? = null,
    val userId: Long,
    val vip: Boolean? = false,
    val vipLevel: Int
) : BaseData()
