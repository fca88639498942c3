package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.BizTag

/**
 * Fixed tag returned by the fragment's getBizTag for sale page logging.
 */
class SaleBizTag : BizTag {
    override fun getTag(): String {
        return "SalePackDetailActivity"
    }
}
