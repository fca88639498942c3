/*
 * Cancels the init job only while it is still running and logs loadFail; a completed or cancelled
 * job is left alone.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import kotlinx.coroutines.Deferred

class InitJobTimeoutCheck(
    private val initJob: Deferred<Boolean>,
    private val model: PediaARBookViewModel
) {
    suspend operator fun invoke(job: String?) {
        if (!initJob.isCompleted && !initJob.isCancelled) {
            initJob.cancel()
            model.bizLogger.info("loadFail")
        }
    }
}
