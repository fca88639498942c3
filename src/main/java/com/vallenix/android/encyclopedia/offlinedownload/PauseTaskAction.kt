package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

/**
 * 把单条任务打成 [com.vallenix.android.encyclopedia.offlinedownload.data.TaskState.Paused]（原因 USER），并让出调度器名额。
 */
internal class PauseTaskAction(
    private val comps: OfflineDownloadManager.Components,
) : (TaskKey, TaskState?) -> Unit {

    /**
     * Any state other than Downloading, Paused or Queued pauses with 0/0; a Queued task has downloaded
     * nothing yet, so it keeps only its total.
     */
    override fun invoke(taskKey: TaskKey, prev: TaskState?) {
        // 保留当前已知的字节数。
        val (bytes, total) = when (prev) {
            is TaskState.Downloading -> prev.downloadedBytes to prev.totalBytes
            is TaskState.Paused -> prev.downloadedBytes to prev.totalBytes
            is TaskState.Queued -> 0L to prev.totalBytes
            else -> 0L to 0L
        }
        comps.stateHub.set(
            taskKey,
            TaskState.Paused(
                downloadedBytes = bytes,
                totalBytes = total,
                reason = PauseReason.USER,
            )
        )
        // Removing from the queue after the Paused state is written means the task is already
        // Paused when it leaves the queue.
        comps.queue.pause(taskKey)
    }
}
