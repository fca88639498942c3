/*
 * Passes the same params map to onData on each MapCallback service loaded by ServiceLocator, in
 * turn.
 */
package com.zebra.android.user

import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MapCallback

internal fun UserEventFlows.observeLoginOtpCallbacks(params: Map<String, Any?>) {
    ServiceLocator
        .loadServices(MapCallback::class.java, Thread.currentThread().contextClassLoader)
        .forEach { loginOTP ->
            runCatching {
                // A throw is caught so the remaining callbacks still run. The failure and params
                // are reported on an IO coroutine in scope.
                loginOTP.onData(params)
            }.onFailure { e ->
                scope.launch(Dispatchers.IO) { reportLoginOtpFailure(loginOTP, params, e) }
            }
        }
}
