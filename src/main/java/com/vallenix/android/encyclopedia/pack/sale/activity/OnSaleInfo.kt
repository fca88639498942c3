/*
 * Shows the bottom sell view and binds the sale info with a reset action on this activity; a null
 * info returns early and leaves the view unchanged.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.zebraenglish.util.ui.visible

internal fun HDSaleCoursePackDetailActivity.onSaleInfo(saleInfo: BottomSellInfo?) {
    with(binding) {
        saleInfo ?: return
        sellView.visible()
        sellView.bindSaleInfo(saleInfo, SaleUpdatedResetAction(this@onSaleInfo))
    }
}
