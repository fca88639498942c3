/*
 * Fetches the quick-login switch on the IO dispatcher and stores it in
 * AuthLoginHelper.quickLoginEnabled before running onEnd.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryAuthLoginSwitchJob(onEnd: () -> Unit) {
    try {
        AuthLoginHelper.quickLoginEnabled =
            withContext(Dispatchers.IO) { queryAuthLoginSwitchResult() }
        onEnd()
        AuthLoginHelper.logInfo("queryAuthLoginSwitch enable = ${AuthLoginHelper.quickLoginEnabled}")
    } catch (e: Throwable) {
        // A failed query skips onEnd, and an onEnd that throws still resets the flag to false.
        AuthLoginHelper.quickLoginEnabled = false
        AuthLoginHelper.logError(e, "queryAuthLoginSwitch failed")
    }
}
