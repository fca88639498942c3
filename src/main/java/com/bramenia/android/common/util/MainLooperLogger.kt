/*
 * Relays each line the main Looper logs about its messages to every registered Printer, holding
 * the object's lock while dispatching.
 */
package com.bramenia.android.common.util

import android.os.Looper
import android.util.Printer

internal object MainLooperLogger:Printer {
    val loggers by lazy { hashSetOf<Printer>() }

    @Synchronized
    fun addLogger(logger: Printer) {
        // Only the first registration installs this object on the main Looper, and duplicate
        // printers collapse in the set.
        if (loggers.isEmpty()) {
            loggers.add(logger)
            Looper.getMainLooper().setMessageLogging(this)
        } else {
            loggers.add(logger)
        }
    }

    @Synchronized
    override fun println(s: String?) {
        for (logger in loggers) {
            logger.println(s)
        }
    }
}
