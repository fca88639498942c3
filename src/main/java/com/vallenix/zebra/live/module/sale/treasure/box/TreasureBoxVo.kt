/*
 * Builds the treasure box display model from a UserLotteryInfoDto. from first maps the numeric
 * status to one of three string states. That state then picks the title, and with the draw type
 * and draw time it picks the description. The description reads server time from NetworkStore when
 * the object is built, so any countdown text is fixed at that moment and only changes with a new
 * from call.
 */
package com.vallenix.zebra.live.module.sale.treasure.box

import com.vallenix.android.network.storage.NetworkStore
import com.zensazo.android.common.data.BaseData

data class TreasureBoxVo(
    val show: Boolean,
    val state: String,
    val treasureName: String,
    val treasureImageUrl: String,
    val title: String,
    val desc: String,
    val showAnim: Boolean = false
) : BaseData() {
    fun isWon(): Boolean {
        return state == STATE_WON
    }

    companion object {
        const val STATE_NOT_REACHED = "not_reached"
        const val STATE_REACHED = "reached"
        const val STATE_WON = "won"
        /**
         * Status 1 and any unrecognised status both become STATE_NOT_REACHED.
         */
        private fun getState(dto: UserLotteryInfoDto): String {
            return when (dto.status) {
                UserLotteryInfoDto.STATUS_REACHED -> {
                    STATE_REACHED
                }
                UserLotteryInfoDto.STATUS_WON -> {
                    STATE_WON
                }
                else -> STATE_NOT_REACHED
            }
        }

        /**
         * STATE_WON falls through to an empty title.
         */
        private fun getTitle(state: String): String {
            return if (STATE_NOT_REACHED == state) {
                "本轮奖品"
            } else {
                if (STATE_REACHED == state) "请等待开奖" else ""
            }
        }

        fun from(data: UserLotteryInfoDto, showAnim: Boolean = false): TreasureBoxVo {
            val state = getState(data)
            val title = getTitle(state)
            val desc = getDesc(data, state)
            return TreasureBoxVo(
                data.show,
                state,
                data.prizeName.orEmpty(),
                data.prizeImage.orEmpty(),
                title,
                desc,
                showAnim
            )
        }

        fun getDesc(data: UserLotteryInfoDto, state: String): String {
            // Manual draws count as having no draw time, so they never get a countdown prefix.
            val drawTime = if (data.drawType == UserLotteryInfoDto.DRAW_TYPE_MANUAL) {
                0L
            } else data.drawTime
            return if (drawTime <= 0) {
                if (state == STATE_WON) "查看奖励" else "开宝箱"
            } else {
                // Remaining time until the draw, formatted as mm:ss
                val diffSeconds =
                    (drawTime - NetworkStore.getInstance().serverTime) / 1000
                // Example: a drawTime 125000 ms past server time gives diffSeconds 125, so the
                // prefix is "02:05". Past 99 minutes the minutes take more than two digits.
                val prefix = (diffSeconds / 60)
                    .toString().padStart(2, '0') + ":" + (diffSeconds % 60)
                    .toString().padStart(2, '0')
                // A won box ignores any time left. Once the countdown reaches zero or below, the
                // prefix is dropped.
                if (state == STATE_WON) "查看奖励" else if (diffSeconds <= 0) "开宝箱" else prefix + "开宝箱"
            }
        }
    }
}
