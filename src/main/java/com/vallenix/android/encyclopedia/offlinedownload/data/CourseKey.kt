package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 一门课在"课包 + 课程"维度的标识。
 */
data class CourseKey(
    val packId: Long,
    val courseId: Long,
) : BaseData()
