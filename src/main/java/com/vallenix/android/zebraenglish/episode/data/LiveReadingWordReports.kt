/*
 * Holds a scored reading result for one keypoint: audio URL, speakTimes, star count, score, text
 * and a nullable list of per-word reports.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.zebraenglish.episode.data.following.FollowReadingWordReport
import com.zensazo.android.common.data.BaseData

data class LiveReadingWordReports(
    val keypointId: Long,
    val audioUrl: String,
    val speakTimes: Int,
    val starCount: Int,
    val score: Double,
    val text: String,
    val wordReports: List<FollowReadingWordReport>?,
) : BaseData()
