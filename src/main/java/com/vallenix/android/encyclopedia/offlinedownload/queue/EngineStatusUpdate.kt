/*
 * Builds the Paused state written when the engine reports a pause, as an update applied to the
 * current hub state. Downloaded bytes never drop below an existing Paused count, so reported 400
 * against stored 500 gives 500. An existing Paused keeps its reason, while any other state becomes
 * a USER pause, and the total is always set to expectedTotal.
 */
package com.vallenix.android.encyclopedia.offlinedownload.queue

import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import unnamed.DownloadState

/**
 * 引擎暂停回调的状态更新：把任务状态写为 Paused，并带上引擎上报的下载量与预期总量。
 */
internal class EngineStatusUpdate(
    private val status: DownloadState,
    private val expectedTotal: Long,
) : (TaskState?) -> TaskState {
    override fun invoke(current: TaskState?): TaskState {
        val isCurrentPaused = current is TaskState.Paused
        // status must be a PausedState; any other DownloadState throws here.
        val reported = (status as DownloadState.PausedState).downloadedBytes
        val effectiveDownloaded = if (isCurrentPaused) {
            reported.coerceAtLeast((current as TaskState.Paused).downloadedBytes)
        } else {
            reported
        }

        val updated = if (isCurrentPaused) {
            // 已在 Paused，只更新进度与总量，保留原暂停原因
            (current as TaskState.Paused).copy(downloadedBytes = effectiveDownloaded, totalBytes = expectedTotal)
        } else {
            // 非 Paused 态：按用户暂停写入 Paused
            TaskState.Paused(
                downloadedBytes = effectiveDownloaded,
                totalBytes = expectedTotal,
                reason = PauseReason.USER,
            )
        }
        return updated
    }
}
