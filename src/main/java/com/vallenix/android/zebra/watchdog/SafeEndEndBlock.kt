/*
 * Calls onEnd from the listener's end path, inside a lifecycle-gated coroutine.
 */
package com.vallenix.android.zebra.watchdog

suspend fun safeEndEndBlock(onEnd: () -> Unit) {
    onEnd()
}
