/*
 * Cancels every hub task of one pack whose state is Done, logging the count first.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

/** deleteDoneInPack 任务体：取消 pack 范围内所有 Done 状态的 task。 */
internal suspend fun deleteDoneInPackTask(components: OfflineDownloadManager.Components, packId: Long) {
    val allTasks = components.stateHub.getAll()
    // Keys are copied to a list before any cancel runs, so the loop walks a fixed set.
    val doneKeys = allTasks
        .filter { it.key.packId == packId && it.value is TaskState.Done }
        .keys
        .toList()
    OfflineDownloadManager.log.info("deleteDoneInPack: packId=$packId doneCount=${doneKeys.size}")
    for (taskKey in doneKeys) {
        components.cancelTask(taskKey)
    }
}
