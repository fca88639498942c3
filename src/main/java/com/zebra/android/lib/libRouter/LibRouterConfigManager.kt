/*
 * Resolves the router-library config once, on first access to config, from the service at
 * "/ILibRouterConfig/ILibRouterConfig", after RouterUtils.requireZConfig; absence throws
 * IllegalStateException.
 */
package com.zebra.android.lib.libRouter

import com.zebra.android.lib.libRouter.config.ILibRouterConfig
import unnamed.RouterUtils

object LibRouterConfigManager {
    private const val TAG = "ILibRouterConfig"
    private const val MODULE = "/$TAG/"

    /**
     * Makes the getter a static method for Java callers.
     */
    @get:JvmStatic
    val config by lazy {
        RouterUtils.getServiceByPath<Any>("${MODULE}${TAG}")?.let {
            RouterUtils.requireZConfig("${MODULE}${TAG}", it)
            it as ILibRouterConfig
        } ?: error("path:${MODULE}${TAG} has no config")
    }
}
