/*
 * Resolves IZebraEyeProtectConfig from the router on the first getConfig call and returns that
 * instance afterwards. If resolution throws, the lazy stays uninitialized, so the next call tries
 * again.
 */
package com.zebra.android.service.zebraEyeProtect

import com.zebra.android.service.zebraEyeProtect.config.IZebraEyeProtectConfig
import unnamed.RouterUtils

object ZebraEyeProtectConfigManager {

    private val resolvedConfig by lazy {
        (RouterUtils.getServiceByPath<Any>("/IZebraEyeProtectConfig/IZebraEyeProtectConfig")
            ?: error("path:/IZebraEyeProtectConfig/IZebraEyeProtectConfig has no config")).also {
            RouterUtils.requireZConfig("/IZebraEyeProtectConfig/IZebraEyeProtectConfig", it)
        } as IZebraEyeProtectConfig
    }

    fun getConfig(): IZebraEyeProtectConfig {
        return resolvedConfig
    }
}
