/*
 * A text span given by start and end indices, both defaulting to 0.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class TextRangeVO constructor(
    //文本范围
    val startIndex: Int = 0, //文本开始index
    val endIndex: Int = 0    //文本结束index
): BaseData()
