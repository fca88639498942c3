/*
 * Suspending fetch that, after a one-second delay, sets the status to FAILED on the first call and
 * SUCCESS on later calls, keeping the failedOnce flag as memory between calls.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.MutableState
import com.vallenix.android.zebraenglish.compose.ui.LoadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingComponentFetch(
    private val failedOnce: MutableState<Boolean>,
    private val status: MutableState<LoadStatus>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // failedOnce is never reset here, so every call after the first failure succeeds.
        if (failedOnce.value) {
            status.value = LoadStatus.SUCCESS
        } else {
            // The flag is set before FAILED is published, so a retry started from that status
            // already sees it as true.
            failedOnce.value = true
            status.value = LoadStatus.FAILED
        }
    }
}
