/*
 * Wraps one item of classic reading, which may be a book, an animation or a quiz.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.chinese.episode.data.Movie
import com.zensazo.android.common.data.BaseData

/**
 * All three fields are nullable and default to null, so any number of them, including none, may be
 * set.
 */
data class ChnClassicReadingContent(
    // 中文书内容
    val chineseBook: ChineseBookVO? = null,
    // 中文动画内容
    val movie: Movie? = null,
    // 中文题目内容
    val quiz: Quiz? = null,
) : BaseData()
