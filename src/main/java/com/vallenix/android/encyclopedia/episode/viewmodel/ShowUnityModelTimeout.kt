/*
 * Waits 30 seconds via lifecycleAwareDelay, then cancels initJob, logs a timeout and sets _success
 * to false if the job has not yet completed.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import kotlinx.coroutines.Deferred

suspend fun PediaCourseUnityViewModel.`showUnityModelTimeout`(
    lifecycleOwner: LifecycleOwner,
    initJob: Deferred<Unit>
) {
    // 超时显示失败
    lifecycleAwareDelay(lifecycleOwner, 30000)

    if (!initJob.isCompleted) {
        initJob.cancel()
        logger.log("showUnityModel failure: timeout")
        _success.value = false
    }
}
