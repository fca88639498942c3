/*
 * Immutable Template subtype pairing a nullable banner list with a nullable card list.
 */
package com.vallenix.android.zebraenglish.sale.data

data class ZebraExploreTemplate(
    val bannerList: List<BannerInfo>?,
    val cardList: List<ExploreCardInfo>?
) : Template()
