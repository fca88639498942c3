/*
 * Parcelable map from Int keys to SubUserInfo values, which is nullable and null by default.
 */
package com.zebra.android.common.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubUserInfos(
    val project2SubUserInfo: MutableMap<Int, SubUserInfo>? = null
) : BaseData(), Parcelable
