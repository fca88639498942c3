package com.zebra.android.service.mediaplayer

import com.zebra.android.service.zebraMediaPlayer.config.IZebraMediaPlayerConfig
import unnamed.RouterUtils

/**
 * MediaplayerConfigManager is a singleton object that provides access to the configuration of the
 * mediaplayer module.
 */
object MediaplayerConfigManager {
    /**
     * Resolved on first access and kept; throws IllegalStateException if no service is registered
     * at the path.
     */
    val config: IZebraMediaPlayerConfig by lazy {
        val service = RouterUtils.getServiceByPath<Any>("/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig")
            ?: throw IllegalStateException("path:/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig has no config")
        // Caches the looked-up service under the same path before the cast.
        RouterUtils.requireZConfig("/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig", service)
        service as IZebraMediaPlayerConfig
    }
}
