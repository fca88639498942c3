/*
 * Reads the current playback position from the progress job manager's player each time it is
 * invoked.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import unnamed.PlayerProgressJobManager

internal class ProgressPositionGetter(private val manager: PlayerProgressJobManager) : () -> Long {
    override fun invoke(): Long = manager.player.currentPosition
}
