/*
 * Holds a gift's optional text and image URL as immutable data.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class GiftItem(val text: String?, val imageUrl: String?) : BaseData()
