/*
 * Holds the display data for one sale card. Every field is nullable and defaults to null, so a
 * partial payload still builds an instance. The companion holds the integer codes that the
 * cardType, showType and subTitleTagShowType fields are matched against.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class SaleComboCardInfo(
    val cardId: String? = null,
    val sort: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val imgUrl: String? = null,
    val videoUrl: String? = null,
    val packId: String? = null,
    val link: String? = null,
    val cardType: Int? = null,
    val showType: Int? = null,
    val leftTopTag: String? = null,
    val subTitleTag: String? = null,
    val subTitleTagShowType: Int? = null,
    val rightTopTag: String? = null,
    val rightTopTagBgColorUrl: String? = null,
    val width: Double? = null,
    val height: Double? = null,
    val pageId: Long? = null,
    val groupId: Long? = null,
    val materialId: Long? = null,
    val resourceId: Long? = null
) : BaseData() {
    /**
     * CARD_TYPE_SALE is 0 but SHOW_TYPE_SALE is 1, so the card-type and show-type codes are
     * separate sets and are not interchangeable; check each field only against its own set.
     */
    companion object {
        const val CARD_TYPE_SALE = 0
        const val CARD_TYPE_PURCHASED = 1
        const val CARD_TYPE_BIG_ADV = 2
        const val CARD_TYPE_SMALL_ADV = 3

        const val SHOW_TYPE_SALE = 1
        const val SHOW_TYPE_BIG_ADV = 2
        const val SHOW_TYPE_SMALL_ADV = 3

        /**
         * Only one subTitleTagShowType code has a named constant here.
         */
        const val SUB_TITLE_TAG_SHOW_TYPE_GREEN = 1
    }
}
