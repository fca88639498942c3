/*
 * Holds three purchase-state flags, each false unless set, so an object built without arguments
 * means nothing bought or subscribed.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class UserBuyDetail(
    /** 是否已购买 */
    val buyed: Boolean = false,
    /** 是否已订阅 */
    val subscribed: Boolean = false,
    /** 是否需要显示恢复购买 */
    val showRestore: Boolean = false
) : BaseData()
