/*
 * Callback of shape (TaskKey, TaskState?) that hands each key straight to the shared components'
 * cancelTask.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState

/** cancel 回调：取消给定 taskKey。 */
internal class CancelLambda(
    private val components: OfflineDownloadManager.Components
) : (TaskKey, TaskState?) -> Unit {
    /**
     * The state argument is not read, so every key passed in is cancelled.
     */
    override fun invoke(taskKey: TaskKey, state: TaskState?) {
        components.cancelTask(taskKey)
    }
}
