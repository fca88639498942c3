/*
 * Wraps the given MediaPlayer's start call as a deferred no-argument action.
 */
package com.vallenix.android.zebraenglish.webapp

import android.media.MediaPlayer

class StartMediaPlayerAction(private val mediaPlayer: MediaPlayer) : Function0<Unit> {
    override fun invoke() {
        mediaPlayer.start()
    }
}
