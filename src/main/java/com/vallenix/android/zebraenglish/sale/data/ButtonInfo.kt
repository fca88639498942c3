/*
 * Describes a button's icon, link, text and needLogin flag.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class ButtonInfo(
    val icon: String?,
    val link: String?,
    val content: String?,
    val needLogin: Boolean
) : BaseData()
