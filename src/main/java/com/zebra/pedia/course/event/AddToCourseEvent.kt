package com.zebra.pedia.course.event

import com.zensazo.android.common.data.BaseData

/**
 * 加入课程事件，携带课包 id
 */
data class AddToCourseEvent(val packId: Long) : BaseData()
