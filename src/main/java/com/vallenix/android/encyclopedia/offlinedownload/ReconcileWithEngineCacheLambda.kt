/*
 * Cancels Done tasks whose recorded videoUrl no longer appears in the engine cache snapshots. The
 * keys are fixed at construction, while state comes from the hub and URLs come from
 * TaskRecordStore at invoke time.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore
import unnamed.EngineStatusSnapshot

/**
 * reconcileWithEngineCache 回调 — `(List<EngineStatusSnapshot>) -> Unit` 检查 hub 中 Done
 * 任务的 videoUrl 是否仍在引擎缓存快照中；不在 → orphan → cancelTask。
 * `snapshots.isEmpty()` 时跳过，避免误判。
 */
internal class ReconcileWithEngineCacheLambda(
    private val doneTaskKeys: List<TaskKey>,
    private val components: OfflineDownloadManager.Components
) : (List<EngineStatusSnapshot>) -> Unit {
    override fun invoke(snapshots: List<EngineStatusSnapshot>) {
        // An empty list ends the call with a warning and no cancels, even if Done keys exist.
        if (snapshots.isEmpty()) {
            OfflineDownloadManager.log.warn("reconcileWithEngineCache: SDK snapshots EMPTY but hubDoneN=${doneTaskKeys.size}, skip to avoid false positive")
            return
        }
        val cachedUrls = snapshots.mapTo(HashSet(snapshots.size)) { it.videoUrl }

        var cleaned = 0
        for (taskKey in doneTaskKeys) {
            val state = components.stateHub.get(taskKey)
            // A key that has left Done since construction is skipped and not counted.
            if (state !is TaskState.Done) continue
            val videoUrl = TaskRecordStore.getRecord(taskKey)?.videoUrl.orEmpty()
            // Example: the cached URLs are A and B, Done key k1 has A and Done key k2 has C. Only
            // k2 is cancelled, so cleaned is 1.
            if (videoUrl !in cachedUrls) {
                OfflineDownloadManager.log.warn("reconcileWithEngineCache: orphan Done taskKey=$taskKey urlHash=${videoUrl.hashCode()} (cache removed by other user/system)")
                components.cancelTask(taskKey)
                cleaned++
            }
        }
        OfflineDownloadManager.log.info("reconcileWithEngineCache: hubDoneN=${doneTaskKeys.size} sdkN=${snapshots.size} cleaned=$cleaned")
    }
}
