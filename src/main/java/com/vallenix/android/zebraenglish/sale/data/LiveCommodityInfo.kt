/*
 * Holds the description, images and price text for one live-stream commodity as a data class under
 * BaseData.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field is a nullable String, including price and linePrice, so prices arrive as text.
 */
data class LiveCommodityInfo(val desc: String?,
                             val subDesc: String?,
                             val price: String?,
                             val linePrice: String?,
                             val subCoverImage: String?,
                             val priceTag: String?): BaseData()
