/*
 * Wraps a no-argument callback in a function object that forwards each call.
 */
package com.zebra.pedia.home.misc.ui

internal class MoreClickAction(
    private val onClickMore: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickMore()
    }
}
