/*
 * Calls clear on each ClearUserListener service found by ServiceLocator through the current
 * thread's context class loader, in turn. A listener that throws is caught, so the rest still run.
 */
package com.zebra.android.user

import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ClearUserListener

internal fun UserEventFlows.observeClearListeners() {
    ServiceLocator
        .loadServices(ClearUserListener::class.java, Thread.currentThread().contextClassLoader)
        .forEach { clear ->
            runCatching {
                // Its failure is reported later on an IO coroutine in scope, so this loop does not
                // wait on reporting.
                clear.clear()
            }.onFailure { e ->
                scope.launch(Dispatchers.IO) { reportClearFailure(clear, e) }
            }
        }
}
