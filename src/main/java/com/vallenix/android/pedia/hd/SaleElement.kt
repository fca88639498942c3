/*
 * Describes one sale card, with its price texts, link, tags and purchase state.
 */
package com.vallenix.android.pedia.hd

data class SaleElement(
    val cardId: Long,
    val imgUrl: String?,
    val title: String?,
    val priceContent: String?,
    val priceUnitContent: String?,
    val subContent: String?,
    val link: String?,
    val webApp: Boolean,
    val tag: String?,
    val promotionTag: String?,
    val promotionTagUrl: String?,
    val purchased: Boolean,
) : PediaHDElement() {
    /**
     * Only cardId feeds the key, so id 42 gives SaleElement@42 whatever the other fields hold.
     */
    override fun getLocalUniqueKey(): String {
        return "SaleElement@$cardId"
    }
}
