/*
 * Describes one order line that can be passed between Android components as a Parcelable.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

/**
 * Quantity defaults to 1 when not passed.
 */
@Parcelize
data class OrderItem(
        val price: String?,
        val quantity: Int? = 1,
        val goodsId: Long?,
        val goodsSkuId: Long?,
        val activityDetails: List<ActivityDetail>?,
        val paidFee: String?
) : BaseData(), Parcelable
