/*
 * Reacts to each logout signal by calling the manager's user-change handling with the string
 * onUserLogout.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import kotlinx.coroutines.flow.FlowCollector

class UserLogoutCollector(
    private val manager: OfflineDownloadManager,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        manager.handleUserChanged("onUserLogout")
    }
}
