/*
 * Turns each level call into a LogEntry stamped with the current wall-clock time and passes it to
 * a shared channel without blocking the caller. All five overrides go through threadSafeLog, which
 * launches a coroutine on the IO dispatcher, so the method returns at once and the send happens
 * later.
 */
package com.vallenix.android.zebraenglish.debugWindow.log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LogEntry
import unnamed.LogSink2

class Logger constructor(private val channel: Channel<LogEntry>) : LogSink2 {
    private val logScope = CoroutineScope(Dispatchers.IO)
    /**
     * Lets one coroutine send at a time; if the channel is full, send suspends while holding the
     * lock, and every later entry waits behind it.
     */
    private val logMutex = Mutex()

    private fun threadSafeLog(logEntry: LogEntry) {
        logScope.launch {
            logMutex.withLock {
                channel.send(logEntry)
            }
        }
    }

    /**
     * Tag and message are passed through as given, nulls included.
     */
    override fun d(tag: String?, message: String?) {
        threadSafeLog(
            LogEntry(
                LogLevel.DEBUG,
                tag,
                message,
                System.currentTimeMillis()
            )
        )
    }

    override fun e(tag: String?, message: String?) {
        threadSafeLog(
            LogEntry(
                LogLevel.ERROR,
                tag,
                message,
                System.currentTimeMillis()
            )
        )
    }

    override fun i(tag: String?, message: String?) {
        threadSafeLog(
            LogEntry(
                LogLevel.INFO,
                tag,
                message,
                System.currentTimeMillis()
            )
        )
    }

    override fun v(tag: String?, message: String?) {
        threadSafeLog(
            LogEntry(
                LogLevel.VERBOSE,
                tag,
                message,
                System.currentTimeMillis()
            )
        )
    }

    override fun w(tag: String?, message: String?) {
        threadSafeLog(
            LogEntry(
                LogLevel.WARN,
                tag,
                message,
                System.currentTimeMillis()
            )
        )
    }
}
