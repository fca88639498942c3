/*
 * Immutable price error: an integer code, optional message and optional SkuParam list.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData

data class StorePriceError(
    val code: Int,
    val msg: String?,
    val skuList: List<SkuParam>?
) : BaseData()
