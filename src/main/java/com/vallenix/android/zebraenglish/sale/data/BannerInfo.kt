/*
 * Adapts a banner's fields to BannerItem, and one link serves as both native and web URL.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData
import unnamed.BannerItem

data class BannerInfo(
    private val id: Int,
    val imageUrl: String?,
    val link: String?,
    val resourceId: Long,
    val materialId: Long,
    val colorStart: String?,
    val colorEnd: String?
) : BaseData(), BannerItem {
    override fun getId(): Int {
        return id
    }

    override fun getUrl(): String? {
        // A null imageUrl is returned as an empty string, never null.
        return imageUrl ?: ""
    }

    override fun nativeUrl(): String? {
        return link
    }

    override fun webUrl(): String? {
        return link
    }

}
