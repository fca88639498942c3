/*
 * Supplies a fixed tag string to the playback listener interface.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.PlaybackListener2

class PackTagProvider : PlaybackListener2 {
    override fun getTag(): String = "HDSalePackDetailActivity"
}
