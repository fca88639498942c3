/*
 * Holds a VIP notice's nullable expire time as a Long, plus its URL.
 */
package com.vallenix.android.encyclopedia.newhome.data

import com.zensazo.android.common.data.BaseData

data class VipNoticeVo(
    val expireTime: Long?,
    val url: String?,
) : BaseData()
