/*
 * Presentation with a required id, plus optional page contents and separator info.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class EnglishPresentation(
    val id: Long,
    var pageContents: List<EnglishPresentationContent>? = null,
    var separatorInfo: PresentationSeparatorInfo? = null,
) : BaseData()
