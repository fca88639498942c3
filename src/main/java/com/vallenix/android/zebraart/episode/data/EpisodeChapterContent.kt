/*
 * Holds one episode chapter's content as an immutable value: optional word card, movie and quiz
 * activities, video, subtitle and audio sources, and music-creation settings, with any extra
 * parameters kept as a raw Gson JsonObject.
 */
package com.vallenix.android.zebraart.episode.data

import com.vallenix.android.chinese.episode.data.Movie
import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.vallenix.android.zebraenglish.episode.data.Wordcard
import com.google.gson.JsonObject
import com.zensazo.android.common.data.BaseData

/**
 * Most fields are nullable, so readers must handle absent values; only videoNodes,
 * videoNodeCharType, instrumentPlacementWay and countdownAnimationType are non-null, the last two
 * defaulting to 0, while realInstrumentSwitch defaults to false but may still hold null.
 */
data class EpisodeChapterContent(
    val wordcard: Wordcard?,
    val movie: Movie?,
    val quiz: Quiz?,
    val videoUrl: String?,
    val sdVideoUrl: String?,
    val subtitleUrl: String?,
    val videoDuration: Long?,
    val videoThumbnails: List<VideoThumbnail>?,
    val songTimeOffset: Long?,
    val videoNodes: List<VideoNode>,
    val wavAudioUrl: String?,
    val hasTransposition: Boolean?,
    val tipAudioUrl: String?,
    val guideAudioUrl: String?,
    val videoNodeCharType: Int,
    val writingType: Int?,
    val nextStepText: String?,
    val uploadWorksImageUrl: String?,
    val needIntonation: Boolean?,
    val instrumentGroup: String?,
    val instruments: List<MusicInstrumentData>?,
    val musicCreationMaterial: MusicCreation?,
    val musicCreationMaterialV2: MusicCreation?,
    val musicCreationMaterialV3: MusicCreation?,
    val realInstrumentSwitch: Boolean? = false,
    val instrumentText: String?,
    val instrumentPlacementWay:Int = 0,
    val countdownAnimationType:Int = 0,
    val extraParams: JsonObject?,
    val startKey: Int?,
    val endKey: Int?,
    val animationFolder: List<String>?
) : BaseData()
