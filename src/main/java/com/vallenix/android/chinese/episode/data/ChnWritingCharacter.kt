/*
 * Pairs one character's key-point data with a writing count that defaults to zero.
 */
package com.vallenix.android.chinese.episode.data

import com.zensazo.android.common.data.BaseData

data class ChnWritingCharacter(
        var chineseCharacters: ChnCharactersKeyPoint? = null,
        var writingTimes: Int = 0
): BaseData()
