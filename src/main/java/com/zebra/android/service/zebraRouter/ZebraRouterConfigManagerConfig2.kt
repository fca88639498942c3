/*
 * Gets the router module's configuration from RouterUtils by path, passes any instance it finds to
 * requireZConfig, and throws IllegalStateException if there is none.
 */
package com.zebra.android.service.zebraRouter

import com.zebra.android.service.zebraRouter.config.IZebraRouterConfig
import unnamed.RouterUtils

/**
 * Declared internal, so only code in this module can call it.
 */
internal object ZebraRouterConfigManagerConfig2: () -> IZebraRouterConfig {

    override fun invoke(): IZebraRouterConfig {
        return RouterUtils.getServiceByPath<IZebraRouterConfig>("/IZebraRouterConfig/IZebraRouterConfig")
            ?.also { RouterUtils.requireZConfig("/IZebraRouterConfig/IZebraRouterConfig", it) }
            ?: throw IllegalStateException(
                "path:" + "/IZebraRouterConfig/IZebraRouterConfig" + " has no config"
            )
    }
}
