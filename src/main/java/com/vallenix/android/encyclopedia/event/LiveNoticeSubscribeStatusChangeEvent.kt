package com.vallenix.android.encyclopedia.event

import com.zensazo.android.common.data.BaseData

/**
 * 直播预约状态的更新事件
 */
data class LiveNoticeSubscribeStatusChangeEvent(val subscribed: Boolean)
    : BaseData()
