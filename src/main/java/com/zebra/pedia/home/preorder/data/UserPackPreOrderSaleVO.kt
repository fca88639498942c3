/*
 * Holds one pre-order sale entry as an immutable BaseData value: ids, display text, media links,
 * sale time, counts and flags, plus an optional renewal card and group title.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

/**
 * Each nullable property defaults to null, so callers must pass only the non-null ones; equality,
 * hashCode and copy cover every listed property.
 */
data class UserPackPreOrderSaleVO(
    val id: Long,
    val packId: Long,
    val title: String? = null,
    val subTitle: String? = null,
    val tagsRightSideTitle: List<String>? = null,
    val mediaType: Int,
    val imgUrl: String? = null,
    val videoUrl: String? = null,
    val onSaleTime: Long,
    val onSaleText: String? = null,
    val tagsRightSideOnSaleText: List<String>? = null,
    val type: Int,
    val status: Int,
    val preOrder: Boolean,
    val normalVip: Boolean,
    val preOrderCount: Long,
    val saleCount: Long,
    val nativeUrl: String? = null,
    val webUrl: String? = null,
    val backgroundColor: String? = null,
    val remindPreOrder: Boolean,
    val isExperiment: Boolean,
    val resourceType: Int,
    val renewalCard: PreOrderRenewalCardVO? = null,
    val groupTitle: HomePreOrderVO? = null
) : BaseData() {
}
