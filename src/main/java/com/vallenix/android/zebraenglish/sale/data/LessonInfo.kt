/*
 * Carries one lesson card's display, link and price fields as BaseData, with an integer tagType
 * that the companion constants name.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class LessonInfo(
    val lessonId: Int,
    val cardId: Int,
    val title: String?,
    val subTitle: String?,
    val content: String?,
    val subContent: String?,
    val tag: String?,
    val tagType: Int,
    val link: String?,
    val webApp: Boolean,
    val tagPrice: String?,
    val imgUrl: String?,
    val promotionTag: String?,
    val tagUrl: String?,
    val price: String?,
    val priceSuffix: String?,
) : BaseData() {
    /**
     * Two tag-type sets reuse numbers, with 1 and 3 each defined twice, so a tagType value alone
     * doesn't show which set is meant.
     */
    companion object {
        //优惠券
        const val TAG_TYPE_COUPON = 1
        //老用户
        const val TAG_TYPE_OLD_USER = 2
        //默认
        const val TAG_TYPE_DEFAULT = 3

        const val TAG_TYPE_PEDIA_DISCOUNT = 1
        const val TAG_TYPE_PEDIA_NORMAL = 2
        //优惠券
        const val TAG_TYPE_PEDIA_COUPON = 3

        const val TAG_TYPE_PREFERENTIAL = 4

        //权益
        const val TAG_TYPE_RIGHTS = 5
    }
}
