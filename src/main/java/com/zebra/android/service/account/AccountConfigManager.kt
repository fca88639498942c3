/*
 * Finds the IAccountConfig service by its router path on first access and keeps it. If nothing is
 * registered, it throws IllegalStateException.
 */
package com.zebra.android.service.account

import com.zebra.android.service.account.config.IAccountConfig
import unnamed.RouterUtils

object AccountConfigManager {
    @JvmStatic
    val config: IAccountConfig by lazy {
        val path = "/IAccountConfig/IAccountConfig"
        val plugin: Any = RouterUtils.getServiceByPath(path)
            ?: throw IllegalStateException("path:$path has no config")
        RouterUtils.requireZConfig(path, plugin)
        plugin as IAccountConfig
    }
}
