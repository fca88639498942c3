/*
 * Report payload holding a user id with pack and course ids.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class CourseReport(
    val userId: Int,
    val packId: Long,
    val courseId: Long,
) : BaseData()
