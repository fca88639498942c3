package com.vallenix.android.zebramath.episode.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/**
 * Factory to create MediaPlayer instances from a URI.
 */
internal class MediaPlayerFromUri(private val context: Context, private val uri: Uri) :
      () -> MediaPlayer {
  /**
   * MediaPlayer.create returns null if the URI cannot be prepared, which fails at this non-null
   * return.
   */
  override fun invoke(): MediaPlayer =
        MediaPlayer.create(context, uri)
}
