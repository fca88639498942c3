/*
 * Callable wrapper forwarding to an optional end callback, doing nothing when null.
 */
package com.vallenix.android.zebraenglish.util

class RollAddCoinsEnd(private val onEnd: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onEnd?.invoke()
    }
}
