/*
 * Runs only the reconcile step on the IO dispatcher, suspending the caller until
 * reconcileWithEngineCache returns.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleUserChangedWithContext(comps: OfflineDownloadManager.Components) =
    withContext(Dispatchers.IO) {
        handleUserChangedReconcile(comps)
    }
