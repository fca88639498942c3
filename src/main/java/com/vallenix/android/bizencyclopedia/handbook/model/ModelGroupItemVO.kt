/*
 * Ties one model group's file name to its related file names and an optional highlight color
 * string, all nullable and parcelable.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelGroupItemVO(
    val highlightColor: String? = null,
    val modelGroupFileName: String? = null,
    val relatedFileNames: List<String>? = null,
) : BaseData(), Parcelable
