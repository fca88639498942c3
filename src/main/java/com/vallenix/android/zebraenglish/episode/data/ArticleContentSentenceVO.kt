/*
 * Holds sentence text, translation and role name; each is nullable, defaulting to null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ArticleContentSentenceVO(
    val text: String? = null,
    val translationText: String? = null,
    val roleName: String? = null,
): BaseData()
