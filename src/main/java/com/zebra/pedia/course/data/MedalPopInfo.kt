package com.zebra.pedia.course.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

/**
 * 勋章弹窗信息。
 */
@Parcelize
data class MedalPopInfo(

    val medalName: String? = null,

    val unlockedFragments: Int? = null,

    val totalFragments: Int? = null,

    val seriesName: String? = null,

    val medalType: String? = null,

    val audioUrl: String? = null,

    val medalId: Long? = null,

    val timeLimitedMedal: Boolean? = null
): BaseData(), Parcelable {

}
