package com.vallenix.android.zebraenglish.sale.data

/**
 * Same fields as LiveCardNewOneTemplate; only the class type tells them apart. Two instances of
 * different classes are never equal under data class equals, even with identical values.
 */
data class LiveCardNewTwoTemplate(
    override val id: Int,
    override val title: String?,
    override val subTitle: String?,
    override val coverImage: String?,
    override val videoUrl: String?,
    override val link: String?,
    override val watchCount: String?,
    override val status: Int,
    override val leftTopIcon: String?,
    override val leftIconRatio: Double,
    override val cardTags: List<String>?,
    override val enterButtonText: String?,
    override val defaultCommodityUrl: String?,
    override val coverCommodityList: List<LiveCommodityInfo>?
): Template()
