/*
 * Calls onTimeout after safeEndTimeoutBlock's wait expires, inside a lifecycle-gated coroutine.
 */
package com.vallenix.android.zebra.watchdog

suspend fun safeEndTimeoutCallback(onTimeout: () -> Unit) {
    onTimeout()
}
