/*
 * Pairs an integer chapterType with the isChapterFirst flag in a BaseData subclass whose
 * properties are both reassignable vars.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChapterStatusItem(
    var chapterType: Int,
    var isChapterFirst: Boolean
): BaseData()
