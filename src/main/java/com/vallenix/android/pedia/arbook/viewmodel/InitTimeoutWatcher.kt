/*
 * Limits how long the init job may run by waiting for timeout through a delay tied to the
 * lifecycle owner. If the job has not completed by then, it is cancelled and the timeout is
 * logged.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class InitTimeoutWatcher(
    private val lifecycleOwner: LifecycleOwner,
    private val timeout: Long,
    private val initJob: Deferred<Boolean>,
    private val model: PediaARBookViewModel
) {
    suspend operator fun invoke(deferred: CoroutineScope) {
        lifecycleAwareDelay(lifecycleOwner, timeout)
        if (!initJob.isCompleted) {
            initJob.cancel()
            model.bizLogger.info("timeout after: $timeout")
        }
    }
}
