/*
 * Unread-state data, where every field except `recommendedShowRemark` has a default, so that field
 * must always be passed when constructing it.
 */
package com.vallenix.android.zebraenglish.exhibit.data

import com.zensazo.android.common.data.BaseData

data class UnreadInfo(
    var unreadCount: Int = 0,
    var recentTeacher: Teacher? = null,
    /** 是否用灰色 */
    var inGreyScale: Boolean = false,
    /** 推荐展示的点评 */
    var recommendedShowRemark: ShowRemark?,
    val reportImageUrl: String? = null,
    val cropImageUrl: String? = null,
    val reportAudioUrl: String? = null,
) : BaseData()
