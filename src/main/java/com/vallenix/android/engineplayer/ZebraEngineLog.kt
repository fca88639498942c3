/*
 * Copies engine SDK log records to the app logger under the "ZebraEngineSdk" tag, unless the
 * remote switch "pedia.engineSdk.localLog" is off; it is on by default. Formatting and logging run
 * on the IO dispatcher.
 */
package com.vallenix.android.engineplayer

import com.vallenix.engine.client.executor.LogExecutor
import com.vallenix.engine.common.LogToClogCallback
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logger

class ZebraEngineLog: LogToClogCallback {

    companion object {
        /**
         * Collapses each run of carriage returns, newlines and tabs to one space, so a record
         * stays on one line; e.g. "a\r\n\tb" becomes "a b".
         */
        private val whitespaceRegex = "[\\r\\n\\t]+".toRegex()
    }

    private val scope: CoroutineScope by lazy {
        // With SupervisorJob, one failed launch does not cancel the scope for later messages.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onLogMessage(data: LogExecutor.CLogData?) {
        if (data == null || !ConfigServiceApi.switchManager.getBoolean("pedia.engineSdk.localLog", true)) {
            return
        }
        scope.launch(Dispatchers.IO) {
            buildString {
                // A null url logs as "url:, ", and values print as {k1=v1, k2=v2}.
                append("url:${data.url?.replace(whitespaceRegex, " ") ?: ""}, ")
                append("values:${data.values.map { "${it.key}=${it.value.replace(whitespaceRegex, " ")}" }.joinToString(prefix = "{", postfix = "}")}")
            }.also {
                Logger.tag("ZebraEngineSdk").log(it)
            }
        }
    }
}
