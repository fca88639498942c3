/*
 * Four flags, one for each corner: left and right top, then left and right bottom.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class MarkDotData(
    val leftTop: Boolean,
    val rightTop: Boolean,
    val leftBottom: Boolean,
    val rightBottom: Boolean
) : BaseData()
