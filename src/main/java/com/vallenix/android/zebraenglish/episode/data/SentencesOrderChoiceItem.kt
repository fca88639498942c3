/*
 * Holds one sentence-ordering choice, whose text is nullable and defaults to null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

 data class SentencesOrderChoiceItem(
    val text: String? = null,
) : BaseData()
