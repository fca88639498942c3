package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

import kotlin.jvm.internal.Ref

/**
 * 把 [sdkDownloaded]/[sdkTotal]/[taskKey] 作为闭包捕获，给 hub 的 update 的 `mutate` 参数用。
 *
 * 三条退出路径：
 *  1. prev !is Paused：log + `return prev` 不更新数字
 *  2. prev is Paused 但数值无变化：直接 `return prev` 不写 hub
 *  3. prev is Paused 且数值推进：复制新数字 + `updated.element++` + return new Paused
 */
internal class PausedProgressMerge(
    private val taskKey: TaskKey,
    private val sdkDownloaded: Long,
    private val sdkTotal: Long,
    private val updated: Ref.IntRef,
) : (TaskState?) -> TaskState? {
    override fun invoke(prev: TaskState?): TaskState? {
        if (prev !is TaskState.Paused) {
            OfflineDownloadManager.log.info(
                "refreshPausedProgressFromEngine: prev not Paused taskKey=$taskKey, skip"
            )
            return prev
        }
        // Both numbers only move forward: an SDK report of 300 against a stored 500 keeps 500, so
        // a stale snapshot can't shrink progress.
        val newBytes = sdkDownloaded.coerceAtLeast(prev.downloadedBytes)
        val newTotal = sdkTotal.coerceAtLeast(prev.totalBytes)
        OfflineDownloadManager.log.debug(
            "refreshPausedProgressFromEngine: hub.update taskKey=$taskKey" +
                " prevBytes=${prev.downloadedBytes}/${prev.totalBytes}" +
                " mergedBytes=$newBytes/$newTotal"
        )
        // Returning the same instance signals no change, so the counter counts only real advances.
        if (newBytes == prev.downloadedBytes && newTotal == prev.totalBytes) return prev
        updated.element += 1
        // Only the byte counts change; the pause reason is kept.
        return prev.copy(downloadedBytes = newBytes, totalBytes = newTotal)
    }
}
