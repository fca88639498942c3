/*
 * Parcelable pair of nullable url and version strings, both required as constructor arguments.
 */
package com.zebra.android.common.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Version constructor(
    val url: String?,
    val version: String?,
) : BaseData(), Parcelable
