package com.zebra.android.service.zebraPush

import com.zebra.android.service.zebraPush.config.IZebraPushConfig
import unnamed.RouterUtils

object ZebraPushConfigManager {

    // Looked up once through the router; fails if no implementation is registered under the path.
    val config: IZebraPushConfig by lazy {
        // A throw here is not cached by lazy; each later read of config retries until a lookup
        // succeeds, then keeps that instance.
        RouterUtils.getServiceByPath<IZebraPushConfig>(
            "/IZebraPushConfig/IZebraPushConfig"
        )
            ?.also { RouterUtils.requireZConfig("/IZebraPushConfig/IZebraPushConfig", it) }
            ?: throw IllegalStateException("path:" + "/IZebraPushConfig/IZebraPushConfig" + " has no config")

    }

}
