/*
 * Holds one live card's display data, from video and link to tags and commodity list, as an
 * immutable Template subtype.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * Only id, status and leftIconRatio must have values; every other field may be null.
 */
data class LiveCardNewTwoTemplate(
    val id: Int,
    val title: String?,
    val subTitle: String?,
    val coverImage: String?,
    val videoUrl: String?,
    val link: String?,
    val watchCount: String?,
    val status: Int,
    val leftTopIcon: String?,
    val leftIconRatio: Double,
    val cardTags: List<String>?,
    val enterButtonText: String?,
    val defaultCommodityUrl: String?,
    val coverCommodityList: List<LiveCommodityInfo>?
): Template()
