/*
 * Supplies the fixed tag string naming the catalog detail router handler.
 */
package com.vallenix.android.bizencyclopedia.router

import unnamed.PlaybackListener2

class RouterTagProvider : PlaybackListener2 {
    override fun getTag(): String = "PediaCatalogDetailNativeRouterHandler"

}
