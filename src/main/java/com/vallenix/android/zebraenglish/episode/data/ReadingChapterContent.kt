/*
 * Holds a reading chapter's video, subtitle and thumbnail data; every field is nullable and
 * defaults to null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

data class ReadingChapterContent(
    val videoUrl: String? = null,
    val sdVideoUrl: String? = null,
    val subtitleUrl: String? = null,
    val videoThumbnails: List<VideoThumbnail>? = null,
) : BaseData()
