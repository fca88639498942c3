/*
 * A Template grouping an optional large card, card list and banner list.
 */
package com.vallenix.android.zebraenglish.sale.data

data class NewHomeCardTemplate(
    val largeCard: LargeCard?,
    val cards: List<NewHomeCard>?,
    val banners: List<BannerInfo>?
) : Template()
