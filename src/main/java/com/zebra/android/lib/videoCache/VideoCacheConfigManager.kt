/*
 * Holds the IVideoCacheConfig instance, found once by findIZConfig under the same path
 * VideoCacheConfig is routed at.
 */
package com.zebra.android.lib.videoCache

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.videoCache.config.IVideoCacheConfig

object VideoCacheConfigManager {

    val config by lazy {
        findIZConfig<IVideoCacheConfig>("/IVideoCacheConfig/IVideoCacheConfig")
    }
}
