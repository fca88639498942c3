package com.vallenix.android.zebraenglish.util.ui

/**
 * Empty slide in callback.
 */
internal object SlideInEndCallback : () -> Unit {
    /**
     * Placeholder; nothing runs when slide-in ends.
     */
    override operator fun invoke() {
        // Do nothing.
    }
}
