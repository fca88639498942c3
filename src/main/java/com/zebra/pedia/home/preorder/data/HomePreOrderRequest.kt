/*
 * Request payload with an optional pre-order sale id and a source that defaults to null.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderRequest(
   val preOrderSaleId: Long?, // 预售ID
    val source: String? = null, // 来源
) : BaseData() {
    companion object {
        /**
         * The only predefined value for source.
         */
        const val SOURCE_PREVIEW_TAB = "PREVIEW_TAB"
    }
}
