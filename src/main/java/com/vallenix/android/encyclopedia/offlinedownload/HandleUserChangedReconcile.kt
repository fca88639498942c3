/*
 * Delegates reconciliation on user change straight to the components, with no null check.
 */
package com.vallenix.android.encyclopedia.offlinedownload

/**
 * 用户切换时在 Components 上跑一次 `reconcileWithEngineCache()`。
 */
internal fun handleUserChangedReconcile(comps: OfflineDownloadManager.Components) {
    comps.reconcileWithEngineCache()
}
