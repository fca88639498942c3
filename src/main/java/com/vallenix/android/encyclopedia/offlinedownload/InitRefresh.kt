/*
 * Refreshes quota state on newly built components, synchronously on the caller's thread.
 */
package com.vallenix.android.encyclopedia.offlinedownload

internal fun initRefresh(newComponents: OfflineDownloadManager.Components) {
    newComponents.quotaState.refreshQuota()
}
