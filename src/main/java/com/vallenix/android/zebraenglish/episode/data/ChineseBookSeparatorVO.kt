/*
 * Index range, start time, duration and type code for one separator, each defaulting to zero.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChineseBookSeparatorVO(
    val startIndex: Int = 0,
    val endIndex: Int = 0,
    val startTime: Int = 0,
    val duration: Int = 0,
    val separatorType: Int = 0
) : BaseData()
