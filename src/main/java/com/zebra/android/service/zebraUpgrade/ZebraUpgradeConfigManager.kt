package com.zebra.android.service.zebraUpgrade

import com.zebra.android.service.zebraUpgrade.config.IZebraUpgradeConfig
import unnamed.RouterUtils

/**
 * The lookup is deferred until config is first read, not done when this object initializes.
 */
object ZebraUpgradeConfigManager {

    // Looked up once through the router; fails if no implementation is registered under the path.
    @get:JvmStatic
    val config: IZebraUpgradeConfig by lazy {
        // A failed lookup is not cached by lazy, so each read of config retries; after one success
        // the same instance is returned.
        RouterUtils.getServiceByPath<IZebraUpgradeConfig>(
            "/IZebraUpgradeConfig/IZebraUpgradeConfig"
        )
            ?.also { RouterUtils.requireZConfig("/IZebraUpgradeConfig/IZebraUpgradeConfig", it) }
            ?: throw IllegalStateException("path:" + "/IZebraUpgradeConfig/IZebraUpgradeConfig" + " has no config")

    }

}
