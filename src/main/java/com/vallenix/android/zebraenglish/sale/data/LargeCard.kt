/*
 * A Template subtype describing one card by ids, url, title, subtitle, media, tag and style
 * content, plus request and recommend identifiers.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * id, packId and largeCardStyle must be supplied; the other seven properties accept null.
 */
data class LargeCard(val id: Int,
                     val packId: Int,
                     val url: String?,
                     val title: String?,
                     val subTitleContent: SubTitleContent?,
                     val mediaContent: MediaContent?,
                     val tagContent: TagContent?,
                     val requestId: String?,
                     val recommendId: String?,
                     val largeCardStyle: LargeCardStyle) : Template()
