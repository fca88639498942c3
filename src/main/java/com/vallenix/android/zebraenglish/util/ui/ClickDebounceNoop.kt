/*
 * A shared function object whose invocation has no effect.
 */
package com.vallenix.android.zebraenglish.util.ui

internal object ClickDebounceNoop : () -> Unit {
    override operator fun invoke() {
        // Do nothing.
    }
}
