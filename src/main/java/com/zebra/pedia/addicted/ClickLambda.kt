/*
 * Wraps an optional no-argument callback as a plain function, doing nothing when it is null.
 */
package com.zebra.pedia.addicted

class ClickLambda(private val click: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        click?.invoke()
    }
}
