/*
 * Describes one course pack as plain data: identity and images, its card set, course counts and
 * learning progress, lock state and descriptions. Every constructor parameter has a default, so
 * any may be left out and the nullable ones stay null.
 */
package com.vallenix.android.pedia.hd

import com.zensazo.android.common.data.BaseData

/**
 * Extends BaseData; as a data class, equality and copy cover every constructor field, including
 * the list bgImageUrls.
 */
data class CoursePack(
        val packId: Long = 0,
        val name: String? = null,
        val coverImageUrl: String? = null,
        val mobileHeadImageUrl: String? = null,
        val hdHeadImageUrl: String? = null,
        val bgImageUrls: List<String>? = null,
        val color: String? = null,

        val cardSetId: Long = 0,
        val cardSetType: Int = 0,
        val cardSetName: String? = null,
        val courseNum: Int = 0,
        val finishCount: Int = 0,
        val hasPermission: Boolean = false,
        val jumpUrl: String? = null,
        val packUnRead: Boolean = false,
        val saleType: Int = 0,
        val showEncyclopediaCard: Boolean = false,
        val skuId: Long = 0,
        val unRead:Boolean=false,
        val unlockDateDesc: String? = null,
        val totalCourseNumber: Int=0,
        val finishedCourseNumber: Int=0,

        /**
         * 当前上课进度字符串
         */
        val learningProgress: String? = null,
        /**
         * 进度状态
         */
        val learningProgressType: Int = 0,
        /**
         * 是否学完
         */
        val finished:Boolean = false,

        val language:String?=null,
        // 是否锁定
        val lock:Boolean=false,

        //全部解锁描述
        val lockDesc:String?=null,
        val cardLockDesc:String?=null,
        //卡片末端的背景图
        val bottomEndBgUrl:String?=null

): BaseData(){
    companion object {
        /**
         * Equals the default of learningProgressType, so a pack built without that field carries
         * the initial code.
         */
        const val PROGRESS_TYPE_INIT = 0
        const val PROGRESS_TYPE_LEARNING = 1
        const val PROGRESS_TYPE_FINISH = 2
    }
}
