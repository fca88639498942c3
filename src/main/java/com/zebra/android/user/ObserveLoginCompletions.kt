/*
 * Calls onComplete on each Completion service loaded by ServiceLocator, one after another, on the
 * calling thread.
 */
package com.zebra.android.user

import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Completion

internal fun UserEventFlows.observeLoginCompletions() {
    ServiceLocator
        .loadServices(Completion::class.java, Thread.currentThread().contextClassLoader)
        .forEach { login ->
            runCatching {
                // A throw here is caught, so later services still run. The report goes out on an
                // IO coroutine in scope.
                login.onComplete()
            }.onFailure { e ->
                scope.launch(Dispatchers.IO) { reportLoginFailure(login, e) }
            }
        }
}
