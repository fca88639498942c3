/*
 * Reacts to each login signal by calling the manager's user-change handling with the string
 * onUserLogin.
 */
package com.vallenix.android.encyclopedia.offlinedownload

import kotlinx.coroutines.flow.FlowCollector

class UserLoginCollector(
    private val manager: OfflineDownloadManager,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        manager.handleUserChanged("onUserLogin")
    }
}
