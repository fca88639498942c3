/*
 * Contract for keyed audio playback: play returns a key, empty when the path is rejected, which
 * the other calls take; stop also takes that key despite its parameter name.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

interface IAudioPlayerUtils {

    fun stopAll()

    fun safeStop(audioId: String)

    fun play(
            path: String,
            useHashKey: Boolean = false,
            isLoop: Boolean = false,
            invokeEndWhenUseStop: Boolean = true,
            callbackKey: String = "",
            from: String = "",
            onEnd: (String, String) -> Unit = { _, _ -> }
    ): String

    fun pause(audioId: String)

    fun resume(audioId: String)

    fun stop(path: String)

    fun getCurrentPosition(audioId: String):Long

    fun getDuration(audioId: String):Long
}
