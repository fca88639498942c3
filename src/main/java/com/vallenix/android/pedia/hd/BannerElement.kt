/*
 * Describes a banner element; its local key lists the banner ids.
 */
package com.vallenix.android.pedia.hd

import com.vallenix.android.zebraenglish.sale.data.BannerInfo

/**
 *
 * 类描述: banner
 */
data class BannerElement(
    val banners: List<BannerInfo>? = null,
    val showRatio: Double,
    val borderRadius:Double
) : PediaHDElement() {
    /**
     * Null entries are dropped, so ids 3 and 7 give "BannerElement@3,7"; a null list gives
     * "BannerElement@".
     */
    override fun getLocalUniqueKey(): String =
        "BannerElement@" + (banners.orEmpty().filterNotNull().joinToString(",") { it.id.toString() })
}
