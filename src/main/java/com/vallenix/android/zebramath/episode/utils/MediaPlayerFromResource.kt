/*
 * Lets callers hold a raw resource id as a no-argument function that builds a fresh MediaPlayer
 * through MediaPlayer.create on every call.
 */
package com.vallenix.android.zebramath.episode.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Factory to create MediaPlayer instances from resources..
 */
internal class MediaPlayerFromResource(private val context: Context, private val resid: Int) :
      () -> MediaPlayer {
  override fun invoke(): MediaPlayer =
        MediaPlayer.create(context, resid)
}
