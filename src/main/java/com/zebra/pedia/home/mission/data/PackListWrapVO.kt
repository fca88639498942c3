/*
 * Wraps a nullable list of course pack cards; @Parcelize makes it Parcelable.
 */
package com.zebra.pedia.home.mission.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackListWrapVO(
    val packCards: List<CoursePackListVo>? = null
) : BaseData(), Parcelable
