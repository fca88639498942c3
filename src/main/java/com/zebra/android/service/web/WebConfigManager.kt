/*
 * Fetches the web config from the router once, on first use, and gives the same object to every
 * later caller; an unregistered path throws IllegalStateException.
 */
package com.zebra.android.service.web

import com.zebra.android.service.web.config.IWebConfig
import unnamed.RouterUtils

object WebConfigManager {

    @JvmStatic
    val config: IWebConfig by lazy {
        val path = "/IWebConfig/IWebConfig"
        val config = RouterUtils.getServiceByPath<Any>(path)
        if (config == null) {
            throw IllegalStateException("path:$path has no config")
        }
        RouterUtils.requireZConfig(path, config)
        config as IWebConfig
    }

}
