/*
 * Subtitle text for a card, with its jump type and URL.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class CardSubTitleContent(
    val title: String?,
    val type: Int,//跳转类型
    val jumpUrl: String?
) : BaseData()
