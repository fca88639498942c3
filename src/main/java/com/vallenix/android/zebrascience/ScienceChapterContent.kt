/*
 * Holds a science segment's ids, template and type, with every field nullable.
 */
package com.vallenix.android.zebrascience

import com.google.gson.JsonElement
import com.zensazo.android.common.data.BaseData

data class ScienceChapterContent(
        val pumpkinSegmentId: Int?,
        val chapterId: Int?,
        val lessonPeriodId: Int?,
        val templateId: String?,
        val courseSegmentType: String?,
        val segmentContentJson: JsonElement?
): BaseData()
