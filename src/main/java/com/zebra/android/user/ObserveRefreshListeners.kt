/*
 * Calls refresh on each LoginAction service loaded by ServiceLocator, in turn, on the calling
 * thread.
 */
package com.zebra.android.user

import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LoginAction

internal fun UserEventFlows.observeRefreshListeners() {
    ServiceLocator
        .loadServices(LoginAction::class.java, Thread.currentThread().contextClassLoader)
        .forEach { refresh ->
            runCatching {
                // Catching each throw keeps one failing service from skipping the rest. The
                // failure goes to reportRefreshFailure on an IO coroutine.
                refresh.refresh()
            }.onFailure { e ->
                scope.launch(Dispatchers.IO) { reportRefreshFailure(refresh, e) }
            }
        }
}
