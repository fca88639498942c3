package com.bramenia.android.common.log

/**
 * Receives the failures the log pipeline swallows (database errors, oversized upload payloads).
 * The app sets [reporter]; while it is null nothing is reported.
 */
interface ErrorReporter {

    fun report(e: Throwable)

    fun onPayloadTooLarge(bytes: Long)

    companion object {
        var reporter: ErrorReporter? = null
    }
}
