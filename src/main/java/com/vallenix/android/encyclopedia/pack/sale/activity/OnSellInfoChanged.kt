/*
 * Non-null info makes the sell view visible and binds it with a SaleUpdatedRefreshAction for this
 * activity; null info leaves the view untouched.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.zebraenglish.util.ui.visible

fun SaleCoursePackDetailActivity.onSellInfoChanged(info: BottomSellInfo?) {
    with(binding) {
        info?.let {
            sellView.visible()
            sellView.bindSaleInfo(it, SaleUpdatedRefreshAction(this@onSellInfoChanged))
        }
    }
}
