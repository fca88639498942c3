/*
 * Names an image with its width and height, defaulting to empty and zero, and can be parcelled.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplaceImage(
    var imageName: String = "",
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
) : BaseData(), Parcelable
