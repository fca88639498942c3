/*
 * Holds a nullable success flag and a toast string as Parcelable BaseData.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so a missing success value is distinct from false.
 */
@Parcelize
data class SaleComPagePreOrderResultVO(
        val success: Boolean?,
        val toast: String?
) : BaseData(), Parcelable
