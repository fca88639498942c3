/*
 * Holds one live room preview card; two checks turn its raw status fields into yes-or-no flags.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class LivePreviewCard(val roomTheme: String?,
                           val teacherName: String?,
                           val teacherImageUrl: String?,
                           val reserveStatus: String?, // "reserved"已预约
                           val roomStartTime: Long,
                           val roomStatus: Int, // 2为已经开始
                           val liveRoomId: Long,
                           val allUserSkyEpisodeInfos: List<SkyEpisodeTheme>? = null,
                           val popImageUrl: String?) : BaseData() {

    /**
     * True only for roomStatus 2; every other value reads as not started.
     */
    fun isLiving() : Boolean {
        return roomStatus == 2
    }

    /**
     * Null-safe equality, so a null reserveStatus yields false.
     */
    fun isReserved() : Boolean {
        return reserveStatus == "reserved"
    }
}
