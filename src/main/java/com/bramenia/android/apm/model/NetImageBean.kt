/*
 * Describes a network image by fromLib, URL and bitmapSizeMB, defaulting to empty strings and
 * zero.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData

data class NetImageBean(
    val fromLib: String = "",
    val url: String = "",
    val bitmapSizeMB: Double = 0.0
) : BaseData()
