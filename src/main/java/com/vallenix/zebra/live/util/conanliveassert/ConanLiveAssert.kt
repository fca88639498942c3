/*
 * Reports failed conditions by logging an error with a shortened stack trace rather than throwing,
 * so the caller always carries on after a failed check.
 */
package com.vallenix.zebra.live.util.conanliveassert

import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory

import kotlin.math.min

object ConanLiveAssert {
    private val clogger: ICLogger = LiveClogFactory.createBaseLog("assertion")

    private const val STACK_TRACE_COUNT = 20

    /**
     * The JVM name avoids Java's reserved assert keyword, so Java code calls this as assert_ or
     * through assertJava.
     */
    @JvmName("assert_")
    fun assert(condition: Boolean, msg: String? = null) {
        if (!condition) {
            // A new Exception records the current call stack, and its first frame is this method.
            val stackTraceList = Exception().stackTrace.toList()
            // Keeps at most STACK_TRACE_COUNT frames, so a 35-frame stack logs frames 0 to 19,
            // joined with "at" prefixes.
            val stackTrace = stackTraceList
                .subList(0, min(stackTraceList.size, STACK_TRACE_COUNT))
                .joinToString("\n    at ") { it.toString() }
            if(msg != null) clogger.e("assertionError", "msg", msg, "stacktrace : ", stackTrace)
            else clogger.e("assertionError", "stacktrace : ", stackTrace)

        }
    }

    fun assertJava(condition: Boolean, msg: String? = null) = assert(condition, msg)
}
