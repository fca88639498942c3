/*
 * Projection video source holding a url with key and iv strings.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class EncyclopediaProjectionVideoSource(
    val url: String,
    val key: String,
    val iv: String
): BaseData()
