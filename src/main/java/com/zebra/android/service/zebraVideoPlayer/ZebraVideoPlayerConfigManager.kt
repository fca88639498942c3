/*
 * Hands video-player code one shared IZebraVideoPlayerConfig. The first read of config looks it up
 * by route path, throws IllegalStateException if nothing is registered, and keeps the result for
 * all later reads.
 */
package com.zebra.android.service.zebraVideoPlayer

import com.zebra.android.service.zebraVideoPlayer.config.IZebraVideoPlayerConfig

import unnamed.RouterUtils

object ZebraVideoPlayerConfigManager {

    // Resolves the config implementation registered under its route path.
    @JvmStatic
    val config: IZebraVideoPlayerConfig by lazy {
        val service = RouterUtils.getServiceByPath<IZebraVideoPlayerConfig>("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig")
            ?: throw IllegalStateException("path:/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig has no config")
        RouterUtils.requireZConfig("/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig", service)
        service
    }

}
