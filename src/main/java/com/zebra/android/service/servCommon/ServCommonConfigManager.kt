/*
 * Looks up the shared service config registered at the path that ServCommonConfig declares in its
 * @Route, then caches it for all later reads.
 */
package com.zebra.android.service.servCommon

import com.zebra.android.service.servCommon.config.IServCommonConfig
import unnamed.RouterUtils

object ServCommonConfigManager {

    @JvmStatic
    val config: IServCommonConfig by lazy {
        val path = "/IServCommonConfig/IServCommonConfig"
        val config: Any? = RouterUtils.getServiceByPath(path)
        if (config == null) {
            throw IllegalStateException("path:$path has no config")
        }
        RouterUtils.requireZConfig(path, config)
        config as IServCommonConfig
    }

}
