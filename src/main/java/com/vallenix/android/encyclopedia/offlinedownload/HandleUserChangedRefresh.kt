/*
 * Refreshes quota on the caller's thread, with no dispatcher switch or error handling.
 */
package com.vallenix.android.encyclopedia.offlinedownload

/**
 * 用户切换时在 Components 上跑一次 `quotaState.refreshQuota()`。
 */
internal fun handleUserChangedRefresh(comps: OfflineDownloadManager.Components) {
    comps.quotaState.refreshQuota()
}
