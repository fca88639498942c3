package com.zebra.video.player.features.quality

/**
 * The picture qualities a video can be played in, lowest first. Written from its callers
 * (QualityUrls picks a url by quality); members beyond the four qualities come with the callers
 * that use them.
 */
enum class Quality {
    QUALITY_SD,
    QUALITY_HD,
    QUALITY_UD,
    QUALITY_UHD,
}
