/*
 * Holds one comment's data: the id and type default to 0, and every other property is nullable and
 * defaults to null, so callers may omit any of them.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChineseBookContentCommentVO(
    val commentId: Long = 0,
    val commentType: Int = 0,
    val imageUrl: String? = null,
    val paraphrase: String? = null,
    val range: TextRangeVO? = null,
    val text: String? = null,
    val textDisplays: MutableList<ArticleContentDisplayVO>? = null,
    val translationText: String? = null,
    val separatorInfo: ChineseBookSeparatorInfoVO? = null,
    val translationTextDisplays: MutableList<ArticleContentDisplayVO>? = null,
    val audioUrl: String? = null,
    val displayWord: String? = null
): BaseData()
