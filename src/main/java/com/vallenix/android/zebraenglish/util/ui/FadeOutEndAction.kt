/*
 * Forwards the end of a fade-out to onEnd, and does nothing when onEnd is null.
 */
package com.vallenix.android.zebraenglish.util.ui

/**
 * Fade out end callback.
 */
internal class FadeOutEndAction(private val onEnd: (() -> Unit)?) : () -> Unit {
    override operator fun invoke() {
        onEnd?.invoke()
    }
}
