/*
 * Holds an image URL and a jump URL, both nullable.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class Authentication(
    val imageUrl: String?,
    val jumpUrl: String?
) : BaseData()
