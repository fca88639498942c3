/*
 * Pairs a nullable image url with a nullable list of Long coupon ids, as Parcelable BaseData.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleCourseCoupon(
        val imageUrl: String?,
        val couponIds: List<Long>?
) : BaseData(), Parcelable
