/*
 * Holds one music chapter's media URLs, lyric, pronunciation text, feedback file, flags and extra
 * JSON.
 */
package com.vallenix.android.zebramusic.episode.data

import com.google.gson.JsonObject
import com.zensazo.android.common.data.BaseData

/**
 * Only extraParams lacks a default, so every constructor call must supply it, possibly null.
 */
data class MusicChapterContent(
    var musicSingFeedbackFile: MusicSingFeedbackFile? = null,
    var videoUrl: String? = null,
    var midiUrl: String? = null,
    var lyric: String? = null,
    var pronunciationText: String? = null,
    val needIntonation: Boolean? = false,
    val knowledgeId: Long? = 0,
    val extraParams: JsonObject?
) : BaseData()
