/*
 * Gives the sale pack detail page's log lines one fixed tag string.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.TagProvider
import com.zebra.lib.log.tags.BizTag

class SaleBizTag : TagProvider {
    override fun getTag(): String {
        return "SalePackDetailActivity"
    }
}
