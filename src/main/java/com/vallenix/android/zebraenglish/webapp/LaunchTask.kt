/*
 * Runs the block directly in the receiver scope, without launching a new coroutine.
 */
package com.vallenix.android.zebraenglish.webapp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit) {
    block.invoke(this)
}
