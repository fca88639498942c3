/*
 * One pre-order group: a required sale start time, plus optional sale text, tags to its right and
 * user sale entries.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderVO(
    val onSaleText: String? = null, // 开售文案
    val onSaleTime: Long, // 开售时间
    val tagsRightSideOnSaleText: List<String>? = null, // 开售文案右侧标签
    val userPackPreOrderSales: List<UserPackPreOrderSaleVO>? = null, // 用户预售列表
) : BaseData()
