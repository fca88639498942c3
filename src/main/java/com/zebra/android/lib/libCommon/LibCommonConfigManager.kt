/*
 * Lazily resolves the common-library config once: it takes the service at its router path, throws
 * IllegalStateException when it is missing, passes it to requireZConfig, then casts it.
 */
package com.zebra.android.lib.libCommon

import com.zebra.android.lib.libCommon.config.ILibCommonConfig
import unnamed.RouterUtils

object LibCommonConfigManager {
    @JvmStatic
    val config: ILibCommonConfig by lazy {
        val config = RouterUtils.getServiceByPath<Any>("/ILibCommonConfig/ILibCommonConfig")
            ?: throw IllegalStateException("path:/ILibCommonConfig/ILibCommonConfig has no config")
        RouterUtils.requireZConfig("/ILibCommonConfig/ILibCommonConfig", config)
        config as ILibCommonConfig
    }
}
