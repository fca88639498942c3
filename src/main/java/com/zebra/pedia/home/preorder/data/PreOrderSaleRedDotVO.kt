package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

/**
 * 预购课红点 VO。
 *
 * @param showRedDot 是否显示红点
 * @param tabImageUrl Tab 图标 URL
 */
data class PreOrderSaleRedDotVO(
    val showRedDot: Boolean,
    val tabImageUrl: String
) : BaseData()
