/*
 * Resolves the network config once, on first access to config, from the router service at
 * "/INetConfig/INetConfig", after RouterUtils.requireZConfig; absence throws
 * IllegalStateException.
 */
package com.zebra.android.lib.net

import com.zebra.android.lib.net.config.INetConfig
import unnamed.RouterUtils

object NetConfigManager {
    private const val TAG = "INetConfig"
    private const val MODULE = "/$TAG/"

    @JvmStatic
    val config: INetConfig by lazy {
        RouterUtils.getServiceByPath<Any>("${MODULE}${TAG}")?.let {
            RouterUtils.requireZConfig("${MODULE}${TAG}", it)
            it as INetConfig
        } ?: error("path:${MODULE}${TAG} has no config")
    }
}
