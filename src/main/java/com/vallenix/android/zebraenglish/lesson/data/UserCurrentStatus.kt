/*
 * Holds one user's state in a year lesson: ids, a numeric status code, the remaining period count
 * and display strings, each with a default so any field may be absent.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class UserCurrentStatus(
        // 用户ID
        var userId: Int = 0,
        // 年课Id
        var lessonId: Int = 0,
        // 课程状态 0:未购买,1:未开课,2:开课中,3:转班申请,4:停课,5:休眠中
        var status: Int = 0,
        // 班级ID
        var classId: Int = 0,
        var semesterId: Int = 0,
        // 剩余课程数
        var leftUserPeriod: Int = 0,
        // 用户课程状态
        var statusTag: String = "",
        // 用户课程状态描述
        // 例如 “课程进度：第二节课”
        var statusDesc: String = "",
        // 例如 上课时间：周二 18：00-18：45
        var periodDesc: String = ""): BaseData() {

    /**
     * These values match the codes listed on the status field.
     */
    companion object {
        const val STATUS_UNBUY_CLASS = 0
        const val STATUS_UNSTART_CLASS = 1
        const val STATUS_IN_CLASS = 2
        @Suppress("unused")
        const val STATUS_CHANGEING_CLASS = 3
        @Suppress("unused")
        const val STATUS_STOP_CLASS = 4
        const val STATUS_INTERRUPT_CLASS = 5
    }

    /**
     * True for every status except 0, so codes 1 through 5 and any unknown value count as
     * purchased.
     */
    val isPurchased: Boolean
        get() = status != STATUS_UNBUY_CLASS
}
