package com.vallenix.android.zebraenglish.util.ui

/**
 * Empty slide out callback.
 */
internal object SlideOutEndCallback : () -> Unit {
    /**
     * Placeholder; nothing runs when slide-out ends.
     */
    override operator fun invoke() {
        // Do nothing.
    }
}
