/*
 * Parcelable holder of a single nullable minVersion string, passed in at construction.
 */
package com.zebra.android.common.model

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionInfo(
    val minVersion: String?
): BaseData(), Parcelable
