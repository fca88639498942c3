/*
 * Orders video thumbnails by ascending offset; the view model sorts the first default-language
 * video's thumbnails with it.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.zebraenglish.episode.data.VideoThumbnail

class VideoThumbnailOffsetComparator : Comparator<VideoThumbnail> {
    override fun compare(o1: VideoThumbnail, o2: VideoThumbnail): Int {
        return compareValues(o1.offset, o2.offset)
    }
}
