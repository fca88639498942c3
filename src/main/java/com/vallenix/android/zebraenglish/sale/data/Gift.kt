/*
 * Data class extending BaseData that pairs an optional title with an optional list of GiftItem
 * entries.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class Gift(
        val title: String?,
        val giftItems: List<GiftItem>?
) : BaseData()
