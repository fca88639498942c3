/*
 * On every call, looks up the IZebraConfigConfig service by router path without caching. It throws
 * if the lookup is null, runs requireZConfig on the result, then casts it.
 */
package com.zebra.android.service.zebraConfig

import com.zebra.android.service.zebraConfig.config.IZebraConfigConfig
import unnamed.RouterUtils

internal object ZebraConfigConfigLoader : () -> IZebraConfigConfig {

    override fun invoke(): IZebraConfigConfig = (RouterUtils.getServiceByPath<Any>("/IZebraConfigConfig/IZebraConfigConfig")
        ?: error("path:/IZebraConfigConfig/IZebraConfigConfig has no config")).also {
        RouterUtils.requireZConfig("/IZebraConfigConfig/IZebraConfigConfig", it)
    } as IZebraConfigConfig
}
