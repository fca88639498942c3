/*
 * Pre-order tab data: the VIP flag and experiment type are required, while the containers and red
 * dot may be omitted.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderTabVO(
    val normalVip: Boolean, // 是否为普通VIP
    val containers: List<HomePreOrderVO>? = null, // 预售数据
    val experimentType: Int, // 实验类型
    val redDot: PreOrderSaleRedDotVO? = null, // 预售红点
) : BaseData()
