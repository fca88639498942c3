/*
 * Describes a task's state as a sealed hierarchy where each stage carries only its own data;
 * Downloading and Paused compute percent through the imported percentOf.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskStateKt.percentOf
import com.zensazo.android.common.data.BaseData

/**
 * タスクの状態
 */
sealed class TaskState : BaseData() {

    object NotDownloaded : TaskState()

    data class Queued(
        val totalBytes: Long
    ) : TaskState()

    data class Downloading(
        val downloadedBytes: Long,
        val totalBytes: Long,
        val speedBps: Long
    ) : TaskState() {
        /**
         * Computed on each read, not stored, so it always follows the current downloadedBytes and
         * totalBytes.
         */
        val percent: Int get() = percentOf(downloadedBytes, totalBytes)
    }

    data class Paused(
        val downloadedBytes: Long,
        val totalBytes: Long,
        val reason: PauseReason
    ) : TaskState() {
        val percent: Int get() = percentOf(downloadedBytes, totalBytes)
    }

    data class Done(
        val sizeBytes: Long,
        val finishedAtMs: Long
    ) : TaskState()

    /**
     * Carries a DownloadError instead of a separate code and message pair.
     */
    data class Failed(
        val error: DownloadError
    ) : TaskState()
}
