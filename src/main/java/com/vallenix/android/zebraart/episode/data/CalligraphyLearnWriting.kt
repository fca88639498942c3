/*
 * Holds optional media links (audio, a posture video and its cover image) for a calligraphy
 * writing lesson.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Every URL is nullable, so callers must handle any missing media.
 */
data class CalligraphyLearnWriting(
    val tutorialAudioUrl: String?,
    val behaviorAudioUrl: String?,
    val pencilTutorialAudioUrl: String?,
    val smartPenTutorialAudioUrl: String?,
    val postureExampleVideoUrl: String?,
    val postureExampleAudioUrl: String?,
    val postureExampleVideoCoverImageUrl: String?
): BaseData()
