/*
 * Parcelable record of a projectId, a primarySubUserId and an optional mutable list of subUserIds.
 */
package com.zebra.android.common.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubUserInfo(
    val projectId: Int,
    val primarySubUserId: Int,
    val subUserIds: MutableList<Int>? = null
) : BaseData(), Parcelable
