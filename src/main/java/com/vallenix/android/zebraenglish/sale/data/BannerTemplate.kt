/*
 * Groups an optional banner list with display ratio, radius and type.
 */
package com.vallenix.android.zebraenglish.sale.data

data class BannerTemplate(
    val bannerList: List<BannerInfo>? = null,
    val showRatio: Double,
    val borderRadius: Double,
    val type: Int
) : Template()
