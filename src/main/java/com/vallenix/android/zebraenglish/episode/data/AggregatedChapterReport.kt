/*
 * Report data holding an integer chapter type and an optional list of star counts that defaults to
 * null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class AggregatedChapterReport(
    val chapterType: Int,
    val latestStarCounts: List<Int>? = null
) : BaseData()
