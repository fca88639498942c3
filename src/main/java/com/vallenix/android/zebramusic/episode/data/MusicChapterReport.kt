/*
 * Holds one chapter's report: nullable singing and player score lists, media and style URLs,
 * selected note keypoint IDs, per-node performers, finished node indexes and high-song results,
 * with every field but the interaction type nullable.
 */
package com.vallenix.android.zebramusic.episode.data

import com.google.gson.JsonElement
import com.zensazo.android.common.data.BaseData

/**
 * As a data class, equality, hashCode and copy cover every constructor property; selectedBars
 * stays a raw Gson JsonElement, so this type fixes no structure for it.
 */
data class MusicChapterReport(
    val singingScore: List<SingingScore>?,
    val playerScore: List<PlayerScore>?,
    var coverScreenShot: String? = null,
    var snippetText: String? = null,
    var instrument: String? = null,
    var emotion: String? = null,
    var bpm: Int? = null,
    var style: String? = null,
    var compositionUrl: String? = null,
    var styleBgImageUrl: String? = null,
    var styleBgNarrowImageUrl: String? = null,
    var selectedNotesKeypointIds: List<List<Long>>? = null,
    var accompaniments: List<String>? = null,
    var selectedBars: JsonElement? = null,
    var musicCreationV3: MusicCompositionReportDataV3? = null,
    val nodeIndex2s3Performer: HashMap<Int, S3Performer>? = null,
    val singingRecordUrls: List<String>? = null,
    val finishedNodeIndexes: Set<Int>? = null,
    val sightSingTime: SightSingScore? = null,
    val highSongInteractionType: Int = 0,
    val highSongResults: List<MusicHiSingResult>? = null
) : BaseData() {

}
