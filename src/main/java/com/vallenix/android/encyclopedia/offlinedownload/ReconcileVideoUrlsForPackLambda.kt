/*
 * Callback of shape (TaskKey, TaskState?) passing each given key to the components' cancelTask.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

/** reconcileVideoUrlsForPack 回调：取消给定 taskKey。 */
internal class ReconcileVideoUrlsForPackLambda(
    private val components: OfflineDownloadManager.Components
) : (TaskKey, TaskState?) -> Unit {
    /**
     * Ignores state, so any key passed in is cancelled.
     */
    override fun invoke(taskKey: TaskKey, state: TaskState?) {
        components.cancelTask(taskKey)
    }
}
