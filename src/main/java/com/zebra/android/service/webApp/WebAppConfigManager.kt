/*
 * Obtains the web app config from the router lazily and caches it.
 */
package com.zebra.android.service.webApp

import com.zebra.android.service.webApp.config.IWebAppConfig
import unnamed.RouterUtils

object WebAppConfigManager {

    @JvmStatic
    val config: IWebAppConfig by lazy {
        val path = "/IWebAppConfig/IWebAppConfig"
        val config = RouterUtils.getServiceByPath<Any>(path)
        // A throw here leaves the lazy value unset, so the next read of config repeats the lookup.
        if (config == null) {
            throw IllegalStateException("path:$path has no config")
        }
        RouterUtils.requireZConfig(path, config)
        config as IWebAppConfig
    }

}
