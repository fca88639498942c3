/*
 * Banner with image, link, material id and whether its page needs login.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class ExploreBannerInfo(
    val id: Int,
    val imageUrl: String?,
    val link: String?,
    val materialId: Long,
    val enterPageNeedLogin: Boolean
) : BaseData()
