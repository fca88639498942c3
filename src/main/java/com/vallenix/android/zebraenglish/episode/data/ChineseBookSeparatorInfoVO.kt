/*
 * Pairs one audio URL with a list of separators; both default to null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class ChineseBookSeparatorInfoVO(
    val audioUrl: String? = null,
    val picbookSeparators: List<ChineseBookSeparatorVO>? = null
) : BaseData ()
