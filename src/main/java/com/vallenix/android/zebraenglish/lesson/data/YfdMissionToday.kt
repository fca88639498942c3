/*
 * Describes one lesson scheduled for today, with its start time, end time and opening lead time.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class YfdMissionToday (
        val date: Int = 0,
        val lessonId: Int = 0,
        val subject: Int = 0,
        val status: Int = 0,
        val startTime: Long = 0, //上课开始时间
        val endTime: Long = 0, // 上课结束时间
        val type: Int = 0,
        val imageUrl: String? = null,
        val name: String? = null, //课程名称
        val openMsBeforeStart: Long = 0,
        val episodeId: Int = 0,
        ) : BaseData() {
    /**
     * Start minus lead: startTime 60000 with openMsBeforeStart 10000 gives 50000.
     */
    val roomReadyTs: Long
        get() = startTime - openMsBeforeStart
}
