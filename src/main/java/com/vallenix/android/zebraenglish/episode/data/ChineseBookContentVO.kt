/*
 * Immutable holder for one content item: a type code, text, several image URLs with pixel sizes
 * and a position box, and lists of comments, sentences, and text and translation displays.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Every property has a default, so any value left out becomes null, 0 or 0.0.
 */
data class ChineseBookContentVO (
    val contentType: Int = 0,
    val text: String? = null,
    val imageUrl: String? = null,
    val comments: List<ChineseBookContentCommentVO>? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val sentences: List<ArticleContentSentenceVO>? = null,
    val imageType: Int = 0,
    val englishBaseImageUrl: String? = null,
    val chineseImageUrl: String? = null,
    val chineseBaseImageUrl: String? = null,
    val height: Double = 0.0,
    val width: Double = 0.0,
    val originLeft: Double = 0.0,
    val originTop: Double = 0.0,
    val textDisplays: List<ArticleContentDisplayVO>? = null,
    val translationTextDisplays: List<ArticleContentDisplayVO>? = null,
) : BaseData()
