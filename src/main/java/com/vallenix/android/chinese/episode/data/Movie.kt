/*
 * Holds a movie's name, normal and HD video URLs, subtitle URL and duration; id defaults to -1.
 */
package com.vallenix.android.chinese.episode.data

import com.zensazo.android.common.data.BaseData

data class Movie(
    val id: Int = -1,
    val name: String?,
    val movieUrl: String?,
    val movieUrlHd: String?,
    val subtitleUrl: String?,
    val videoDuration: Long?
    ) : BaseData()
