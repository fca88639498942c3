/*
 * Wraps one word card or a list of them, tagged by a nullable contentType.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChapterContent(
    val wordcard: Wordcard?,
    val contentType: Int?,
    val wordcards: List<Wordcard>?
) : BaseData() {
    /**
     * These are contentType values for card groups sharing a syllable (6) or a radical (7).
     */
    companion object {
        const val WORD_CARD_WITH_SAME_SYLLABLE = 6
        const val WORD_CARD_WITH_SAME_RADICAL = 7
    }
}
