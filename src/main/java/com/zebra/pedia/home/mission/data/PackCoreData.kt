/*
 * Pairs a pack list with commerce data; both default to null.
 */
package com.zebra.pedia.home.mission.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackCoreData(
    val packListWrapVO: PackListWrapVO? = null,
    val commerceData: CommerceData? = null
) : BaseData(), Parcelable
