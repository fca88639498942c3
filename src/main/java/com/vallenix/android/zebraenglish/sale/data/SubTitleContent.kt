/*
 * Pairs a nullable subtitle text with an integer type code.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class SubTitleContent(
    val title: String?,
    val type: Int
) : BaseData()
