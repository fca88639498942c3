package com.zebra.video.player.features.quality

/**
 * The audio languages a video can be played in: Chinese (the default set of urls) or English.
 * Written from its callers (QualityUrls picks the En urls for LANGUAGE_EN).
 */
enum class Language {
    LANGUAGE_CN,
    LANGUAGE_EN,
}
