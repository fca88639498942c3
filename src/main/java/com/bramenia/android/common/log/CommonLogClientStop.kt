/*
 * Shuts down the log client under its mutex, clearing the running flag before cancelling and
 * dropping the dispatcher.
 */
package com.bramenia.android.common.log

import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.withLock

suspend fun stopCommonLogClient() {
    CommonLogClient.mutex.withLock {
        CommonLogClient.isRunning.set(false)
        CommonLogClient.dispatcher?.let {
            it.job.cancel()
            it.cancel()
        }
        CommonLogClient.dispatcher = null
    }
}
