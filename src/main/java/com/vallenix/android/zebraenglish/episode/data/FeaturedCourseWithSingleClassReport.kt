package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * "Featured Course" + Single Class Report
 **/
data class FeaturedCourseWithSingleClassReport(
        val userId: Int = 0,
        val bizType: Int? = 0,
        val bizId: String? = null,
        val episodeId: Int,
        val chapterReports: List<ChapterReport>,
        val starCount: Int = 0
) : BaseData()
