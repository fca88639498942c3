/*
 * Pairs a nullable thumbnail image address with a Long offset value.
 */
package com.vallenix.android.zebraart.episode.data

import com.zensazo.android.common.data.BaseData

data class VideoThumbnail(
    val imageUrl: String?,
    val offset: Long,
): BaseData()
