package com.zebra.android.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs block for each value of this flow until the given scope is cancelled, one value at a time;
 * the flow form of SharedFlow.observe.
 */
fun <T> Flow<T>.observeInScope(
    scope: CoroutineScope,
    block: suspend (T) -> Unit) {
    onEach {
        block(it)
    }.launchIn(scope)
}
