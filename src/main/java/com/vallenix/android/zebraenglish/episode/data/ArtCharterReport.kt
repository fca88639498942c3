/*
 * Bundles audio and image URLs with an audio duration; every field must be supplied.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ArtCharterReport(
    val audioUrl: String,
    val imageUrl: String,
    val rawImageUrl: String,
    val imageUrlWithoutAphorism: String,
    val audioDuration: Int,
): BaseData()
