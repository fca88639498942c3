/*
 * Carries one character's learning data: text, image, stroke-sequence and audio URLs, script
 * track, zip config and accepted image URLs.
 */
package com.vallenix.android.chinese.episode.data

import com.vallenix.tutor.common.model.BaseData

data class ChnCharactersKeyPoint(
        val id:Int = 0,
        val text:String? = null,
        val imageUrl:String? = null,
        val strokesSequenceUrl: String? = null,
        val imagesZipConfig: ImagesZipConfig? = null,
        val scriptTrack: String? = null,
        val audioUrl: String? = null,
        val correctImageUrls: List<String>? = null
): BaseData()
