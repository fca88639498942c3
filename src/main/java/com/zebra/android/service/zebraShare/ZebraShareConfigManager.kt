package com.zebra.android.service.zebraShare

import com.zebra.android.service.zebraShare.config.IZebraShareConfig
import unnamed.RouterUtils

object ZebraShareConfigManager {

    // Looked up once through the router; fails if no implementation is registered under the path.
    val config: IZebraShareConfig by lazy {
        // lazy is synchronized, so concurrent first reads do one lookup; a throw is not cached and
        // the next read retries.
        RouterUtils.getServiceByPath<IZebraShareConfig>(
            "/IZebraShareConfig/IZebraShareConfig"
        )
            ?.also { RouterUtils.requireZConfig("/IZebraShareConfig/IZebraShareConfig", it) }
            ?: throw IllegalStateException("path:" + "/IZebraShareConfig/IZebraShareConfig" + " has no config")

    }

}
