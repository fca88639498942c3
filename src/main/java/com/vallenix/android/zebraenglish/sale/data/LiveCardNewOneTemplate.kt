package com.vallenix.android.zebraenglish.sale.data

/**
 * Every property overrides a member of Template, so this class and LiveCardNewTwoTemplate carry
 * identical fields and differ only by type. Data class equality compares all fourteen fields,
 * including leftIconRatio as a Double.
 */
data class LiveCardNewOneTemplate(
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
