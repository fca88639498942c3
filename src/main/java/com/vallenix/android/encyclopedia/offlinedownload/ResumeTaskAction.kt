/*
 * Handles a user resume for each task key together with its previous state. Paused tasks are
 * rewritten to Queued and enqueued. The caller-owned resumedCount totals every task handed to the
 * queue.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

import kotlin.jvm.internal.Ref

/**
 * 恢复任务：[TaskState.Paused] → [TaskState.Queued]，重新排回队列。
 * 已在 Queued 的任务重新入队；其余状态跳过。
 */
internal class ResumeTaskAction(
    private val comps: OfflineDownloadManager.Components,
    private val resumedCount: Ref.IntRef,
) : (TaskKey, TaskState?) -> Unit {

    override fun invoke(taskKey: TaskKey, prev: TaskState?) {
        if (prev is TaskState.Paused) {
            // The Queued state carries only totalBytes, so the paused downloaded-byte count is not
            // kept in the hub here.
            comps.stateHub.set(taskKey, TaskState.Queued(prev.totalBytes))
            comps.queue.enqueue(taskKey)
            resumedCount.element += 1
        } else if (prev is TaskState.Queued) {
            // 已排队：再入队一次。
            comps.queue.enqueue(taskKey)
            resumedCount.element += 1
        } else {
            OfflineDownloadManager.log.debug("resume: skip $taskKey, prev=$prev")
        }
    }
}
