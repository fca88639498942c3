/*
 * Runs the components' reconciliation with the engine cache on the IO dispatcher, suspending the
 * caller until it completes.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 `Dispatchers.IO` 后台线程执行 [OfflineDownloadManager.Components.reconcileWithEngineCache]。
 */
internal suspend fun OfflineDownloadManager.Components.reconcileEngineCacheInBackground() {
    withContext(Dispatchers.IO) {
        reconcileWithEngineCache()
    }
}
