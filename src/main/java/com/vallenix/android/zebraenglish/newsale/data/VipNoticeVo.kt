/*
 * Holds an optional expiry time and URL as a BaseData value object.
 */
package com.vallenix.android.zebraenglish.newsale.data

import com.zensazo.android.common.data.BaseData

data class VipNoticeVo(
    val expireTime: Long?,
    val url: String?,
) : BaseData()
