package com.vallenix.android.zebraenglish.webapp

import android.content.Context
import android.media.AudioManager
import unnamed.AppContextProvider

/**
 * The voice a web page asks about before it plays its own: whether sound plays on the music
 * stream now, and stopping it by taking the audio focus, which tells the playing app to stop.
 */
object VoicePlayerController {
    private val audioManager: AudioManager
        get() = AppContextProvider.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun isVoicePlaying(): Boolean = audioManager.isMusicActive

    @JvmStatic
    fun stopVoicePlay() {
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }
}
