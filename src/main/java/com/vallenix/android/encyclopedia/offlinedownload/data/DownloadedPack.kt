package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 已下载套装的简单聚合信息。
 */
data class DownloadedPack(
    val packId: Long,
    val packName: String,
    val coverImageUrl: String,
    val downloadedCourseCount: Int,
    val totalCourseCount: Int?,
    val totalSizeBytes: Long,
    val firstFinishedAtMs: Long,
    val lastFinishedAtMs: Long,
    val downloadedCourseIds: Set<Long>
) : BaseData()
