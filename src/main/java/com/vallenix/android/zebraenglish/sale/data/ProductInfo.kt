/*
 * Product display data with descriptions, a cover image and price strings, all nullable, as
 * BaseData.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class ProductInfo(
	val desc: String?,
	val subDesc: String?,
	val subCoverImage: String?,
	val price: String?,
	val linePrice: String?,
	val priceTag: String?,
) : BaseData()
