/*
 * A shared function object whose invocation has no effect.
 */
package com.vallenix.android.zebraenglish.util.ui

internal object UiUtilsNoop : () -> Unit {
    override operator fun invoke() {
        // Do nothing.
    }
}
