package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 课程下载任务的状态快照。
 */
data class CourseTaskSnapshot(
    val packId: Long,
    val courseId: Long,
    val qualityKey: String,
    val langKey: String,
    val state: CourseDownloadState
) : BaseData()
