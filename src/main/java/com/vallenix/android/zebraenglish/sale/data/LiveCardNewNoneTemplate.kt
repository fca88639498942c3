package com.vallenix.android.zebraenglish.sale.data

/**
 * Every field overrides a Template member, so adding or renaming one here requires the same change
 * in Template.
 */
data class LiveCardNewNoneTemplate(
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
    override val coverCommodityList: List<LiveCommodityInfo>?,
): Template()
