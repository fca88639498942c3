/*
 * One answer option in a choice question, with its text and whether it is correct.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.zebraenglish.lesson.data.RichText
import com.zensazo.android.common.data.BaseData

/**
 * text defaults to an empty string but is still nullable; correct defaults to false.
 */
data class ChoiceOption(
    // 选项的文本
    val text: String? = "",
    // 选项是否正确
    val correct: Boolean = false,
    val richText: RichText? = null // 选项文本的其它内容
) : BaseData()
