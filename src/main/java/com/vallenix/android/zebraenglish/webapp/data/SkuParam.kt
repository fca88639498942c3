/*
 * Immutable value pairing a store SKU id with its SKU type.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData

data class SkuParam(
    val storeSkuId: String,
    val skuType: String
) : BaseData()
