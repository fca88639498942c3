/*
 * Cancels every hub task of one pack, then removes that pack's records from TaskRecordStore.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore

/** deletePack 任务体：取消 pack 范围内 hub 全部 task，并清除该 pack 的 record。 */
internal suspend fun deletePackTask(components: OfflineDownloadManager.Components, packId: Long) {
    val taskKeysInHub = components.stateHub.getAll().keys.filter { it.packId == packId }.toList()
    OfflineDownloadManager.log.info("deletePack: packId=$packId taskCount=${taskKeysInHub.size}")
    for (taskKey in taskKeysInHub) {
        components.cancelTask(taskKey)
    }
    // Runs after the loop, once per call, even when the hub held no task for the pack.
    TaskRecordStore.removeByPack(packId)
}
