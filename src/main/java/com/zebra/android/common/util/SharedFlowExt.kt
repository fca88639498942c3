/*
 * Extensions to emit into a shared flow from a throwaway scope and to collect one inside a
 * coroutine or lifecycle scope.
 */
package com.zebra.android.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun SharedFlow<Any?>.emitIfMutable(
    value: Any?,
    context: CoroutineContext = Dispatchers.Main.immediate) {
    // Only a mutable flow can take the value; a read-only one ignores it without any error.
    if (this is MutableSharedFlow) {
        val scope = MainScope()
        scope.launch(context) {
            emit(value)
            // cancels the scope of this launched coroutine once the value is emitted
            cancel()
        }
    }
}

fun <T> SharedFlow<T>.observeWithLifecycleOwner(
    owner: LifecycleOwner,
    block: suspend (T) -> Unit) {
    observe(owner.lifecycleScope, block)
}

fun <T> SharedFlow<T>.observe(
    scope: CoroutineScope,
    block: suspend (T) -> Unit) {
    // Values are handled one at a time, each suspending until block returns, for as long as the
    // scope stays active.
    onEach {
        block(it)
    }.launchIn(scope)
}
