package com.zebra.video.player.features.quality

import com.zebra.curry.resources.LangUtils
import unnamed.StringResources10

/**
 * The picture qualities a video can be played in, lowest first. QualityUrls picks a url by quality; the quality feature
 * stores and compares [value] and shows [title].
 */
enum class Quality(
    /** The number the quality choice is stored under; a higher number is a higher quality. */
    val value: Int,
    private val titleRes: Int,
) {
    QUALITY_SD(1, StringResources10.video_quality_480p),
    QUALITY_HD(2, StringResources10.video_quality_720p),
    QUALITY_UD(3, StringResources10.video_quality_1080p),
    QUALITY_UHD(4, StringResources10.video_quality_4k);

    /** The quality's name on the quality button and the switch tips. */
    val title: String
        get() = LangUtils.getString(titleRes)
}
