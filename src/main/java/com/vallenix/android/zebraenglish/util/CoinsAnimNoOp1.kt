/*
 * Callable that does nothing, for slots needing a no-argument callback.
 */
package com.vallenix.android.zebraenglish.util

object CoinsAnimNoOp1 : () -> Unit {
    override fun invoke() {}
}
