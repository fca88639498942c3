/*
 * Parcelable holder for one offline video source: its URL, encrypted and DASH flags, and byte size
 * (zero by default).
 */
package com.zebra.pedia.course.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineCourseVariant(
    val videoUrl: String? = null,

    val useEncryptVideo: Boolean = false,
    val useDashVideo: Boolean = false,

    val fileSizeBytes: Long = 0
) : BaseData(), Parcelable {


}
