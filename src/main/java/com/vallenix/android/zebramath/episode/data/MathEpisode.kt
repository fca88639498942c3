/*
 * Parcelable record of one math episode: its chapters, lesson and experience type codes, total
 * size, web-app flags and preload URLs. The companion object holds the numeric codes, where some
 * names share a value. isTypeTry reads lessonType against the trial code.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcelable
import com.vallenix.android.zebraenglish.episode.data.PreloadUrl
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MathEpisode(
    val id: Int = 0,
    val title: String? = null,
    val date: Int = 0,
    val chapterList: List<MathChapter>? = null,
    val jsBridgeVersion: Int = 0,
    val experimentGroup: Boolean,
    val totalSize: Long = 0,
    val needAutoSkipToNextChapter: Boolean = false,
    val useNewWebApp: Boolean = false,
    val lessonType: Int,
    val experienceType: Int,
    val stageName: String? = null,
    var preloadURLs: List<PreloadUrl?>? = null
) : BaseData(), Parcelable {

    companion object {
        /**
         * 系统课
         */
        const val LESSON_TYPE_SYSTEM = 1
        /**
         * Same value as LESSON_TYPE_SYSTEM, so both names match a lessonType of 1.
         */
        const val LESSON_TYPE_BUY = 1
    
        /**
         * 体验课
         */
        const val LESSON_TYPE_TRY = 2
        /**
         * Alias of LESSON_TYPE_TRY; both are 2.
         */
        const val LESSON_TYPE_TRIAL = 2
        
        /**
         * 假期课
         */
        const val LESSON_TYPE_VACATION = 3
    
        /**
         * 隔周两节
         */
        const val EXP_TYPE_BI_WEEKLY = 3
    
        /**
         * 零元抵钱
         */
        const val EXP_TYPE_ZERO_RMB = 11
    }

    /**
     * True only when lessonType is 2, which covers both trial aliases.
     */
    val isTypeTry: Boolean
        get() = lessonType == LESSON_TYPE_TRIAL
}
