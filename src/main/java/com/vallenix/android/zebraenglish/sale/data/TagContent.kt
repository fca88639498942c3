/*
 * Tag text plus background image and type, every field nullable.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class TagContent(
    val tagText: String?,
    val tagBackgroundImgUrl: String?,
    val tagBackgroundType: Int?
) : BaseData()
