/*
 * Acts as a Printer that times pairs of lines: a line starting with '>' records a start time, and
 * every other line becomes a LogMessage holding the elapsed milliseconds and the text. Each
 * message is posted to a background handler thread, which appends it to a shared queue capped at
 * ten entries.
 */
package com.vallenix.android.zebraenglish.live

import android.os.Handler
import android.os.HandlerThread
import android.util.Printer
import unnamed.LogMessage
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

object MessageLoggerHelper : Printer {

    val messageQueue: BlockingQueue<LogMessage> = LinkedBlockingQueue()

    /**
     * The thread starts lazily, on the first non-start line, and is never stopped.
     */
    private val sampleHandler: Handler by lazy {
        val handlerThread = HandlerThread("MessageLogger Thread")
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    private var lastTickMillis: Long = System.currentTimeMillis()

    override fun println(x: String) {
        // A line starting with '>' marks a start; any other line records the time elapsed since it
        if (x[0] == '>') {
            lastTickMillis = System.currentTimeMillis()
        } else {
            val costMillis = System.currentTimeMillis() - lastTickMillis
            val entry = LogMessage(costMillis, x)
            sampleHandler.post(EnqueueTask(entry))
        }
    }

    class EnqueueTask(private val entry: LogMessage) : Runnable {
        override fun run() {
            // runCatching swallows any exception thrown by put or take, including interruption, so
            // the handler thread keeps running.
            runCatching {
                messageQueue.run {
                    put(entry)
                    // After each put, the oldest entry is removed once size exceeds 10, so the
                    // queue holds the ten most recent messages.
                    if (size > 10) {
                        take()
                    }
                }
            }
        }
    }
}
