package com.vallenix.android.encyclopedia.offlinedownload.queue

import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import unnamed.DownloadState

/**
 * The hub update for an engine PAUSED event: the engine's byte count with the expected total, and
 * the pause reason the hub already holds (USER when the task was not paused yet).
 */
class EnginePausedTransform(
    private val event: DownloadState,
    private val totalBytes: Long,
) : (TaskState?) -> TaskState? {
    override fun invoke(prev: TaskState?): TaskState? {
        val paused = event as DownloadState.PausedState
        val reason = (prev as? TaskState.Paused)?.reason ?: PauseReason.USER
        return TaskState.Paused(paused.downloadedBytes, totalBytes, reason)
    }
}
