package com.zebra.android.service.mediaplayer

import com.zebra.android.service.mediaplayer.config.IMediaplayerConfig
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
    val config: IMediaplayerConfig by lazy {
        val service = RouterUtils.getServiceByPath<Any>("/IMediaplayerConfig/IMediaplayerConfig")
            ?: throw IllegalStateException("path:/IMediaplayerConfig/IMediaplayerConfig has no config")
        // Caches the looked-up service under the same path before the cast.
        RouterUtils.requireZConfig("/IMediaplayerConfig/IMediaplayerConfig", service)
        service as IMediaplayerConfig
    }
}
