package com.vallenix.android.zebraenglish.sale.data

/**
 * This class and LiveCardNewTwoTemplate carry identical fields and differ only by type. Data
 * class equality compares all fourteen fields, including leftIconRatio as a Double.
 */
data class LiveCardNewOneTemplate(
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
