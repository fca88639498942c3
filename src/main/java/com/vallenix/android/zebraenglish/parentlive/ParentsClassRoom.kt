/*
 * Holds one parent live class room's display texts and schedule, and turns it into a
 * ParentLiveMission for the live-mission code.
 */
package com.vallenix.android.zebraenglish.parentlive

import com.zensazo.android.common.data.BaseData

/**
 * subject is the only var and defaults to 1, so it can be changed after construction before
 * classRoom2Mission is called.
 */
data class ParentsClassRoom(
        val id: Int,
        val title: String?,
        val imageUrl: String?,
        val teacherName: String?,
        val teacherImageUrl: String?,
        val content: String?,
        val status: Int,
        val startTime: Long,
        val endTime: Long,
        val timeDesc: String?,
        val timeDescForLiveRoomStart: String?,
        val statusDesc: String?,
        val liveStatusDesc: String?,
        val liveClick: ParentsClassLiveClick?,
        var subject: Int = 1,
        val roomBizType: Int,
        val introductionImageUrl: String? = "",
) : BaseData() {

    /**
     * Copies only status, start time, subject and room business type; every other mission field
     * keeps what the no-argument ParentLiveMission constructor sets.
     */
    fun classRoom2Mission(): ParentLiveMission {
        val mission = ParentLiveMission()
        mission.liveStatus = status
        mission.liveStartTime = startTime
        mission.subject = subject
        mission.roomBizType = roomBizType
        return mission
    }
}
