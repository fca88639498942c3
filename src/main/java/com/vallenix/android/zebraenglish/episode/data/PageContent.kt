/*
 * Pairs a page's image URL with its sentences; neither has a default and both may be null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class PageContent(
    var imageUrl: String?,
    var sentences: List<EssaySentence>?
) : BaseData()
