/*
 * Calls logout on each LogoutCallback service loaded by ServiceLocator, in turn. A failing
 * callback is reported on an IO coroutine in scope instead of stopping the loop.
 */
package com.zebra.android.user

import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LogoutCallback

internal fun UserEventFlows.observeLogoutListeners() {
    ServiceLocator
        .loadServices(LogoutCallback::class.java, Thread.currentThread().contextClassLoader)
        .forEach { logout ->
            runCatching {
                logout.logout()
            }.onFailure { e ->
                scope.launch(Dispatchers.IO) { reportLogoutFailure(logout, e) }
            }
        }
    // Runs after the loop, so loggedIn is set even if some callbacks failed.
    loggedIn.value = true
}
