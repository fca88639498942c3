/*
 * Adapts an optional tag listener to a two-string callback, dropping the second string; a null
 * onEnd does nothing.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

fun playAudioCallback(
    onEnd: ((String) -> Unit)?
): (String, String) -> Unit {
    return callback@{ callbackTag, _ ->
        onEnd?.invoke(callbackTag)
    }
}
