/*
 * Holds one subscription product's prices, identifiers, sales count and time span, with every
 * field nullable and defaulting to null.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

/**
 * Prices are kept as strings, so this class does no arithmetic or formatting on them.
 */
data class SubScribeProductInfo(
    val currency:           String? = null,
    val discountPrice:      String? = null,
    val actualPrice:        String? = null,
    val discountUserCoupon: DiscountUserCoupon?= null,
    val originalPrice:      String? = null,
    val skuId:              Long? = null,
    val soldCount:          Int? = null,
    val spuId:              Long? = null,
    val outerSkuId:         String?=null,

    val timeSpec:           String?= null,
    val weekCount:          Int? = null,
) : BaseData()
