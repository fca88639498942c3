/*
 * Response holder for a redeem gift popup request: a status code, an optional message and an
 * optional popup configuration.
 */
package com.vallenix.android.zebraenglish.redeemcode.data

import androidx.annotation.Keep

import com.zensazo.android.common.data.BaseData

@Keep
data class RedeemPop(
    val code: Int,
    val msg: String? = null,
    val data: RedeemPopConfig? = null
) : BaseData()
