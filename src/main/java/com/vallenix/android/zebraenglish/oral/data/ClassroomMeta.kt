/*
 * Holds one classroom's metadata as a mutable data class extending BaseData. Every property has a
 * default, so an instance can be built with no arguments and filled in afterwards.
 */
package com.vallenix.android.zebraenglish.oral.data

import com.zensazo.android.common.data.BaseData

/**
 * liveRoomId is nullable but defaults to 0, so callers may see either null or 0 and need to handle
 * both.
 */
data class ClassroomMeta(
    var id: Long = 0,
    var classType: Int = 0,
    var weekNum: Int = 0,
    var progress: String? = null,
    var status: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var showReport: Boolean = false,
    var point: Int = 0,
    var objective: MutableList<Paragraph>? = null,
    var studentObjective: String? = null,
    var title: String? = null,
    var keynoteCoverUrl: String? = null,
    var keynoteCoverUrlNew: String? = null,
    var pageCoverImageUrl: String? = null,
    var showPlayBack: Boolean = false,
    var playBackUrl: String? = null,
    var oralTeacher: OralTeacher? = null,
    var liveRoomId: Long? = 0,
    var h5Url: String? = null,
    var profilePhotoUrl: String? = null,
    var isLockMission: Boolean = false,
    var showFreetalkCustomKeynoteRedDot: Boolean = false,
) : BaseData() {
    companion object {
        /**
         * Status code 4, for comparison against the status property.
         */
        const val STATUS_CANCEL = 4
    }
}
