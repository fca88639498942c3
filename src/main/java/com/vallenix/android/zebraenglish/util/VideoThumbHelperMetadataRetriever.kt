/*
 * Serves as a no-argument factory and returns a new MediaMetadataRetriever on every invoke, so
 * each caller owns and releases its own instance.
 */
package com.vallenix.android.zebraenglish.util

import android.media.MediaMetadataRetriever
import unnamed.VideoThumbHelper

internal class VideoThumbHelperMetadataRetriever(private val helper: VideoThumbHelper) :
    () -> MediaMetadataRetriever {
    override fun invoke(): MediaMetadataRetriever {
        return MediaMetadataRetriever()
    }
}
