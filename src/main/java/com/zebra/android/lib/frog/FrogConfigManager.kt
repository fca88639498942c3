/*
 * Lazily resolves the frog config on first read: it fetches the service at its router path, throws
 * if there is none, runs requireZConfig on it, then casts it to IFrogConfig.
 */
package com.zebra.android.lib.frog

import com.zebra.android.lib.frog.config.IFrogConfig
import unnamed.RouterUtils

object FrogConfigManager {
    @JvmStatic
    val config : IFrogConfig by lazy{
        val config =  RouterUtils.getServiceByPath<Any>("/IFrogConfig/IFrogConfig")
            ?: throw IllegalStateException("path:/IFrogConfig/IFrogConfig has no config")
         RouterUtils.requireZConfig("/IFrogConfig/IFrogConfig",config)
         config as IFrogConfig
    }
}
