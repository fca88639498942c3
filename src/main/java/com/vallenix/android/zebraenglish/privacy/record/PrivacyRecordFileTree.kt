/*
 * Writes privacy-record log lines to a file in the app's external files directory. The Logger
 * passes each message to log, which keeps only messages tagged "MethodRecordSDK" and emits them
 * into logFlow. A coroutine on Dispatchers.IO collects logFlow and appends each message as one
 * line to the file.
 */
package com.vallenix.android.zebraenglish.privacy.record

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import unnamed.AppContextProvider
import unnamed.Logger

class PrivacyRecordFileTree: Logger.Tree() {

    /**
     * Resolved on the first append, so an existing file is deleted and recreated once per
     * instance; any failure yields null, and later appends are skipped.
     */
    private val logFile by lazy {
        runCatching {
            val context = AppContextProvider.context()
            val file = File(context.getExternalFilesDir(null), "privacyRecord.log")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            file
        }.getOrNull()
    }
    /**
     * With no replay and DROP_OLDEST, tryEmit never suspends or fails, but emissions made while no
     * collector is subscribed are not delivered.
     */
    val logFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Appends each message and then a line separator; a failed write is swallowed so the collector
     * keeps running.
     */
    var loggerJob: Job? = logFlow.onEach {
        runCatching {
            logFile?.appendText(it)
            logFile?.appendText(System.lineSeparator())
        }
    }.launchIn(GlobalScope + Dispatchers.IO)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (tag != "MethodRecordSDK") {
            return
        }
        loggerJob ?: return
        logFlow.tryEmit(message)
    }
}
