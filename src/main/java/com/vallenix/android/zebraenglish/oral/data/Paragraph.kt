/*
 * Parcelable pair of an optional, mutable headline and description, for passing between Android
 * components.
 */
package com.vallenix.android.zebraenglish.oral.data

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.Parcelize

@Parcelize
data class Paragraph(
    var headline: String? = null,
    var description: String? = null
) : BaseData(), Parcelable {
}
