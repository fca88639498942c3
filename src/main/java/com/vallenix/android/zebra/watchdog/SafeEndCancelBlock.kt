/*
 * Calls onEnd from the listener's cancel path, inside a lifecycle-gated coroutine.
 */
package com.vallenix.android.zebra.watchdog

suspend fun safeEndCancelBlock(onEnd: () -> Unit) {
    onEnd()
}
