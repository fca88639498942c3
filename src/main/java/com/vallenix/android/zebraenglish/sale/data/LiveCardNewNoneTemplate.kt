package com.vallenix.android.zebraenglish.sale.data

/**
 * The fields are this class's own; Template declares none of them.
 */
data class LiveCardNewNoneTemplate(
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
    val coverCommodityList: List<LiveCommodityInfo>?,
): Template()
