/*
 * Exposes two remote boolean switches for the home sale card; each is read from the switch manager
 * once, on first access, then cached, and defaults to false.
 */
package com.vallenix.android.encyclopedia.newhome.view

import com.zebra.service.config.ConfigServiceApi

/**
 * 首页售卖卡相关的配置开关。
 * release：是否释放播放器；videoPause：是否暂停视频。
 */
object HomeSaleCardRelease {

    val release: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("home.sale.card.releaseplayer", false)
    }

    val videoPause: Boolean by lazy {
        ConfigServiceApi.switchManager.getBoolean("home.sale.card.videoPause", false)
    }

    fun isReleaseEnabled(): Boolean = release
}
