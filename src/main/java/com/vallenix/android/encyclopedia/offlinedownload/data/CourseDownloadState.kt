/*
 * Models one course's download lifecycle as a closed set of cases. Every case except NotDownloaded
 * carries the CourseKey it describes. Downloading and Paused both hold a percent and byte counts,
 * so progress stays visible while paused. Done keeps the final size and the finish time.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 单课程下载状态。
 */
sealed class CourseDownloadState : BaseData() {
    object NotDownloaded : CourseDownloadState()
    data class Queued(val key: CourseKey) : CourseDownloadState()
    data class Downloading(
        val key: CourseKey,
        val percent: Int,
        val speedBps: Long,
        val downloadedBytes: Long,
        val totalBytes: Long,
    ) : CourseDownloadState()
    data class Paused(
        val key: CourseKey,
        val percent: Int,
        val reason: PauseReason,
        val downloadedBytes: Long,
        val totalBytes: Long,
    ) : CourseDownloadState()
    data class Done(
        val key: CourseKey,
        val sizeBytes: Long,
        val finishedAtMs: Long,
    ) : CourseDownloadState()
    data class Failed(
        val key: CourseKey,
        val error: DownloadError,
    ) : CourseDownloadState()
}
