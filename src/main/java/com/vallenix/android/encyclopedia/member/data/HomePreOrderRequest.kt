/*
 * Request carrying a pre-order sale id, which may be null.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderRequest(val preOrderSaleId: Long?) : BaseData()
