/*
 * Resolves the projection config through the router on first access to config and keeps that one
 * instance; if nothing is registered it throws instead of returning null.
 */
package com.zebra.android.service.projection

import com.zebra.android.service.projection.config.IProjectionConfig
import unnamed.RouterUtils

object ProjectionConfigManager {

    @JvmStatic
    val config: IProjectionConfig by lazy {
        val path = "/IProjectionConfig/IProjectionConfig"
        val config = RouterUtils.getServiceByPath<Any>(path)
        if (config == null) {
            throw IllegalStateException("path:$path has no config")
        }
        RouterUtils.requireZConfig(path, config)
        config as IProjectionConfig
    }

}
