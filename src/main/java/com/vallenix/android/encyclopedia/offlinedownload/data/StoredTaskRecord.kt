/*
 * Stored snapshot of one download task: its TaskKey, persisted state, byte progress, finished
 * result, error details and timestamps.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

data class StoredTaskRecord(
    val taskKey: TaskKey,
    val state: PersistedState,

    // 進捗
    val downloadedBytes: Long,
    val totalBytes: Long,

    val videoUrl: String?,
    val sizeBytes: Long,
    val finishedAtMs: Long,

    val errorCode: Int,
    val errorMessage: String?,

    val createdAtMs: Long,
    val updatedAtMs: Long
) : BaseData() {

    /**
     * Lacks a downloading entry, unlike TaskState.
     */
    enum class PersistedState {
        QUEUED,
        PAUSED,
        DONE,
        FAILED
    }
}
