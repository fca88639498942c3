/*
 * Carries one sale card's fields as a PediaHDElement, all nullable with null defaults, plus named
 * integer codes for card type and subtitle tag colour.
 */
package com.vallenix.android.pedia.hd

data class SaleComboSaleElement(
    val cardId: String? = null,
    val sort: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val imgUrl: String? = null,
    val videoUrl: String? = null,
    val packId: String? = null,
    val link: String? = null,
    val cardType: Int? = null, //卡片类型
    val showType: Int? = null, //卡片变体类型
    val leftTopTag: String? = null,
    val subTitleTag: String? = null,
    val subTitleTagShowType: Int? = null,
    val rightTopTag: String? = null, // 右上角标签
    val rightTopTagBgColorUrl: String? = null, // 右上角标签背景色图片
    val pageId: Long? = null

): PediaHDElement() {
    /**
     * Named codes for the Int? fields cardType and subTitleTagShowType; nothing here limits those
     * fields to these values.
     */
    companion object {
        const val CARD_TYPE_SALE = 0 // 在售
        const val CARD_TYPE_PURCHASED = 1 //已购买

        const val SUB_TITLE_TAG_SHOW_TYPE_ORANGE = 0 //橙色
        const val SUB_TITLE_TAG_SHOW_TYPE_GREEN = 1 //绿色
    }
    /**
     * Only cardId and packId form the key, so cardId "c1" and packId "p2" give
     * "SaleComboSaleElement@c1_p2".
     */
    override fun getLocalUniqueKey(): String {
        return "SaleComboSaleElement@${cardId}_${packId}"
    }
}
