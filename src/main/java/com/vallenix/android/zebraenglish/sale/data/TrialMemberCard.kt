/*
 * Holds one card's display, media, tag, style and tracking fields as a BaseData value.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**
 * The ids, types, packId and rank are non-null Ints with no defaults, so each must be supplied;
 * saleCombinePageId is the only nullable number.
 */
data class TrialMemberCard(
    val templateId: String?,
    val id: Int,
    val resourceType: Int,
    val resourceId: Int,
    val packId: Int,
    val url : String?,
    val title : String?,
    val requestId : String?,
    val recommendId : String?,
    val subTitleContent : SubTitleContent?,
    val mediaContent : MediaContent?,
    val tagContent : TagContent?,
    val largeCardStyle : LargeCardStyle?,
    val saleCombinePageId: Int?,
    val packTag : CardSubTitleContent?,
    val rank: Int,
    val rankIconUrl: String?
) : BaseData()
