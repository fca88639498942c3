/*
 * Builds a new player each time it is invoked, set to loop and stay muted. It creates a fresh
 * media listener and render listener, attaches both to the player, and returns all three together
 * in one PlayerHolder so callers can reach the listeners later.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.content.Context
import unnamed.MediaEventListener
import unnamed.PlayerHolder
import unnamed.RenderEventListener
import unnamed.ZBExoPlayer

class PlayerConfigFactory(private val context: Context) : () -> PlayerHolder {
    override fun invoke(): PlayerHolder {
        val mediaSourceEventListener = MediaEventListener()
        val renderListener = RenderEventListener()
        val player = ZBExoPlayer(context) {}.apply {
            setLooping(true)
            setMuted(true)
            addRenderEventListener(renderListener)
            addMediaEventListener(mediaSourceEventListener)
        }
        return PlayerHolder(player, mediaSourceEventListener, renderListener)
    }
}
