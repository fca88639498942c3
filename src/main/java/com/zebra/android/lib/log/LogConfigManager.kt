/*
 * Lazily resolves the log config from the router service at "/ILogConfig/ILogConfig", checks it
 * with RouterUtils.requireZConfig and casts it, throwing IllegalStateException if absent.
 */
package com.zebra.android.lib.log

import com.zebra.android.lib.log.config.ILogConfig
import unnamed.RouterUtils

object LogConfigManager {
    private const val TAG = "ILogConfig"
    private const val MODULE = "/$TAG/"

    @JvmStatic
    val config: ILogConfig by lazy {
        RouterUtils.getServiceByPath<Any>("${MODULE}${TAG}")?.let {
            RouterUtils.requireZConfig("${MODULE}${TAG}", it)
            it as ILogConfig
        } ?: error("path:${MODULE}${TAG} has no config")
    }
}
