/*
 * Holds one round of a user's shopping treasure box from the server. Both draw checks compare
 * drawTime against NetworkStore's server time on every call.
 */
package com.vallenix.zebra.live.module.sale.treasure.box

import com.vallenix.android.network.storage.NetworkStore
import com.zensazo.android.common.data.BaseData

/**
 * 用户一轮购物宝箱信息
 */
data class UserLotteryInfoDto(
    val drawTime: Long,
    val drawType: Int,
    val poolId: Long,
    val prizeImage: String?,
    val prizeName: String?,
    val show: Boolean,
    val status: Int
) : BaseData() {

    /**
     * Recomputed on each read. It is false for a won round even with time remaining.
     */
    val showCountDown: Boolean
        get() = show && drawType == DRAW_TYPE_SCHEDULED && drawTime - NetworkStore.getInstance().serverTime > 0 && status != STATUS_WON

    fun isDrawTimeOver(): Boolean {
        // Unlike showCountDown, this ignores status, so it can be true for a won round.
        return show && drawType == DRAW_TYPE_SCHEDULED && drawTime - NetworkStore.getInstance().serverTime <= 0
    }

    companion object {
        const val STATUS_NOT_REACHED = 1
        const val STATUS_REACHED = 2
        const val STATUS_WON = 3
        const val DRAW_TYPE_SCHEDULED = 1
        const val DRAW_TYPE_MANUAL = 2
    }
}
