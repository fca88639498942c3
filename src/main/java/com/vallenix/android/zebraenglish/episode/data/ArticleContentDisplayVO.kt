/*
 * Pairs a display type and a TextRangeVO with foreground and background highlight colors; every
 * field defaults to null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ArticleContentDisplayVO(
    val displayType: String? = null,
    val range: TextRangeVO? = null,
    val foreHighLightColor: String? = null,
    val backgroundHighLightColor: String? = null,
): BaseData()
