/*
 * A second empty callable; invoking it has no effect at all.
 */
package com.vallenix.android.zebraenglish.util

object CoinsAnimNoOp2 : () -> Unit {
    override fun invoke() {}
}
