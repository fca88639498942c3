/*
 * Event data carrying a nullable URL for the sale home load.
 */
package com.vallenix.android.encyclopedia.event

import com.zensazo.android.common.data.BaseData

data class SaleHomeLoadEvent(
    val url: String?
) : BaseData()
