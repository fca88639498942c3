package com.zebra.android.service.zebraMediaPlayer

import com.zebra.android.service.zebraMediaPlayer.config.IZebraMediaPlayerConfig
import unnamed.RouterUtils

/**
 * Callers reach the config only through config, which resolves on first read, not when this object
 * loads.
 */
object ZebraMediaPlayerConfigManager {

    // Looked up once through the router; fails if no implementation is registered under the path.
    val config: IZebraMediaPlayerConfig by lazy {
        // A throw here is not cached by the synchronized lazy, so the next read of config repeats
        // the lookup rather than keeping the failure.
        RouterUtils.getServiceByPath<IZebraMediaPlayerConfig>(
            "/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig"
        )
            ?.also { RouterUtils.requireZConfig("/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig", it) }
            ?: throw IllegalStateException("path:" + "/IZebraMediaPlayerConfig/IZebraMediaPlayerConfig" + " has no config")

    }

}
