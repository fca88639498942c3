package com.vallenix.android.encyclopedia.pack.sale.activity

import com.zebra.lib.log.tags.BizTag

/**
 * Fixed tag returned by the fragment's getBizTag for sale page logging.
 */
class SaleBizTag : BizTag {
    override fun getTag(): String {
        return "SalePackDetailActivity"
    }
}
