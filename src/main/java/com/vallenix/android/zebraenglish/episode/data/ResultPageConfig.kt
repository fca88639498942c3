/*
 * Parcelable result page settings: a display type, a Lottie URL, and a nullable list of
 * ReplaceImage entries that may themselves be null.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultPageConfig(
    var displayType: Int = 0,
    var lottieUrl: String = "",
    var replaceImages: List<ReplaceImage?>? = null,
) : BaseData(), Parcelable
