/*
 * Optional image URL, name and jump URL for one game entrance, made Parcelable through parcelize
 * so it can be placed in a Bundle.
 */
package com.zebra.pedia.home.explore.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameEntrance(
    val gameEntranceImgUrl: String? = null,
    val gameName: String? = null,
    val jumpUrl: String? = null,
) : BaseData(), Parcelable
