/*
 * Lazily looks up the IPediaUnityConfig service by its router path on the first read of config and
 * caches it for later reads. If no service is found, it throws IllegalStateException.
 */
package com.vallenix.android.pedia.unity.config

import unnamed.RouterUtils

object PediaUnityConfigManager {

    @get:JvmStatic
    val config: IPediaUnityConfig by lazy {
        val service = RouterUtils.getServiceByPath<IPediaUnityConfig>("/IPediaUnityConfig/IPediaUnityConfig")
            ?: throw IllegalStateException("path:/IPediaUnityConfig/IPediaUnityConfig has no config")
        // This step runs before the service is cached, so a throw here also leaves config unset
        // and the next read tries again.
        RouterUtils.requireZConfig("/IPediaUnityConfig/IPediaUnityConfig", service)
        service
    }
}
