/*
 * Event that carries one flag telling receivers whether data needs to be refreshed.
 */
package com.vallenix.android.encyclopedia.pack.sale.event

import com.zensazo.android.common.data.BaseData

data class PurchaseRefreshEvent(
  val needRefreshData: Boolean,
) : BaseData()
