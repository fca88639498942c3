/*
 * Turns lottery winner records into a winners-board model made of a style, the text blocks to show
 * and the winner count. from picks the style from the number of distinct winners and lays the
 * names out to match. isNobodyWon checks the style.
 */
package com.vallenix.zebra.live.module.sale.treasure.board

import com.zensazo.android.common.data.BaseData

data class TreasureBoardVo(
    val show: Boolean,
    // 展示样式
    val style: String,
    // 中奖名单
    val names: List<String?>,
    // 中奖人数
    val count: Int
) : BaseData() {
    companion object {
        // 无人中奖
        const val STYLE_NOBODY_WON = "nobody_won"
        // 一行展示
        const val STYLE_ONE_LINE = "one_line"
        // 两列(多)
        const val STYLE_TWO_COLUMNS_LARGE = "two_columns_large"
        // 两列(少)
        const val STYLE_TWO_COLUMNS_LESS = "two_columns_less"
        /**
         * A worked case: 0 names gives nobody_won with an empty list, 1 name or more than 20 gives
         * one_line, 11 to 20 gives two_columns_large, and 2 to 10 gives two_columns_less. show is
         * always true, and count is the number of distinct names.
         */
        fun from(result: List<LotteryRecordDto>): TreasureBoardVo {
            // distinct relies on data-class equality, so records with the same nickname and phone
            // suffix appear once, and a null field prints as "null".
            val names = result.distinct().map {
                "${it.nickName}(${it.suffixOfPhone})"
            }
            val style = when {
                names.isEmpty() -> {
                    STYLE_NOBODY_WON
                }
                names.size > 20 || names.size == 1 -> {
                    STYLE_ONE_LINE
                }
                names.size > 10 -> {
                    STYLE_TWO_COLUMNS_LARGE
                }
                else -> {
                    STYLE_TWO_COLUMNS_LESS
                }
            }
            return TreasureBoardVo(true, style, when (style) {
                STYLE_ONE_LINE -> {
                    listOf(names.joinToString("、"))
                }
                STYLE_TWO_COLUMNS_LARGE, STYLE_TWO_COLUMNS_LESS -> {
                    // Even positions fill the left column and odd positions the right; for
                    // example, A,B,C,D,E gives "A\nC\nE" and "B\nD".
                    val (left, right) = names.withIndex().partition {
                        it.index % 2 == 0
                    }
                    listOf(left.joinToString("\n") { it.value }, right.joinToString("\n") {
                        it.value
                    })
                }
                else -> emptyList<String>()
            }, names.size)
        }
    }

    fun isNobodyWon(): Boolean {
        return style == STYLE_NOBODY_WON
    }
}
