/*
 * Carries a mission id, a nullable first-mission flag and an optional list of chapter statuses.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChapterMissionStatus(
    var missionId: Int,
    var isMissionFirst: Boolean?,
    var chapterStatusList: List<ChapterStatusItem>?
) : BaseData()
