/*
 * Supplies a fixed tag string naming the banner view to playback listeners.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import unnamed.PlaybackListener2

class SaleCourseBannerViewTag: PlaybackListener2 {
    override fun getTag(): String = "SaleCourseBannerView"
}
