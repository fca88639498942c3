/*
 * Immutable value object describing a pre-order renewal coupon card.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field has a default, so an absent amount or expiry becomes zero and absent texts become
 * null.
 */
data class PreOrderRenewalCardVO(
    val couponAmount: Int = 0,
    val couponDescription: String? = null,
    val couponName: String? = null,
    val buttonText: String? = null,
    val couponValidityText: String? = null,
    val expireTime: Long = 0L,
    val url: String? = null,
    val trackingParams: Map<String, String>? = null
) : BaseData()
