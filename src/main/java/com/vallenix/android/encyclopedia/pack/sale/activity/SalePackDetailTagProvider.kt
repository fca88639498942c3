/*
 * Supplies the fixed tag "SalePackDetailActivity" through the PlaybackListener2 getTag contract.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.PlaybackListener2

class SalePackDetailTagProvider : PlaybackListener2 {
    override fun getTag(): String {
        return "SalePackDetailActivity"
    }
}
