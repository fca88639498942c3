/*
 * Describes a parent-class live or replay button: its label, whether taps are allowed, the toast
 * shown otherwise, appointment state and calendar text.
 */
package com.vallenix.android.zebraenglish.parentlive

import com.zensazo.android.common.data.BaseData

data class ParentsClassLiveClick(
    /**
     * 文案
     */
    val clickText: String?,
    /**
     * 是否可以点击
     */
    val clickable:Boolean,
    /**
     * 当不能点击时toast文案
     */
    val clickToast: String?,
    /**
     * 是否能够预约
     */
    val couldMakeAppointment: Boolean,
   /**
     * 是否已经预约
     */
    val appointed: Boolean,

   /**
     * 加入日历的文案
     */
    val addToCalendarText: String?,
    /**
     * 可点击的类型
      */
    val type:Int,
):BaseData(){
    /**
     * Known values for type; it is a plain Int, so other values are not rejected.
     */
    companion object {
        const val TYPE_PARENT_CLASS_LIVE = 1 // 1 家长课直播点击处理
        const val TYPE_PARENT_CLASS_REPLAY = 2// 2  家长课回放点击处理
    }
}
