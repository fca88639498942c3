package com.vallenix.android.zebra.lifecycle

/**
 * Wraps a block as a condition that runs the block and always returns true.
 */
private class ObserveOnceBlock(
    private val block: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        block()
        return true
    }
}
