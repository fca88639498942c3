/*
 * Supplies video cache settings from the remote switch config and is registered under the route
 * path that VideoCacheConfigManager looks up. The cache size is read once and kept for the life of
 * the object. The ping flag is read again on every call.
 */
package com.zebra.android.lib.videoCache.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.service.config.ConfigServiceApi

@Route(path = "/IVideoCacheConfig/IVideoCacheConfig")
class VideoCacheConfig : IVideoCacheConfig {

    override fun init(context: Context?) {
    }

    private var enableClog: Boolean = false

    override fun getEnableClog(): Boolean = enableClog

    /**
     * Read on each call, so it gives the switch value at call time, or false when the key is
     * absent.
     */
    override fun getEnablePing(): Boolean =
        ConfigServiceApi.switchManager.getBoolean(KEY_VIDEO_CACHE_ENABLE_PING, false)

    // Cache size in GB, read once from the remote switch config
    private val videoCacheSize by lazy {
        ConfigServiceApi.switchManager.getInt(KEY_VIDEO_CACHE_SIZE, DEFAULT_VIDEO_CACHE_SIZE)
    }

    /**
     * Multiplying by 1024L widens the value to Long before it can overflow: the default of 2 gives
     * 2 * 1024^3 = 2147483648 bytes, which is past Int's maximum.
     */
    override fun getMaxVideoCacheSize(): Long =
        videoCacheSize * 1024L * 1024L * 1024L

    override fun getMaxVideoCacheFilesCount(): Int? =
        null

    companion object {
        private const val KEY_VIDEO_CACHE_SIZE = "video.cache.size"
        private const val KEY_VIDEO_CACHE_ENABLE_PING = "video.cache.enablePing"
        private const val DEFAULT_VIDEO_CACHE_SIZE = 2
    }
}
