/*
 * Holds an integer offset and length, both zero when omitted.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class AnswerRange(
    val offset: Int = 0,
    val length: Int = 0,
): BaseData()
